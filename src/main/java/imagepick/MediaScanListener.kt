package imagepick

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

/**
 * Told by the media scanner when a saved photo has been indexed (before Android 10, where the file
 * is scanned in place). [source] says which saver started the scan; the result is only logged.
 */
class MediaScanListener(private val source: Int) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.i("MediaScan", "scan $source done: $path -> $uri")
    }
}
