package app.imagepick

import android.media.MediaScannerConnection
import android.net.Uri

/**
 * Media-scan callback of a file saved to the album; [type] tells the callers apart. Once the scan
 * is done the file shows in the album, so nothing else is left to do.
 */
class ScanCompletedListener(private val type: Int) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
    }
}
