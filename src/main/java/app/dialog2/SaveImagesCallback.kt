/*
 * Reacts to the share dialog's image download. Progress is ignored, and on completion it posts a
 * GalleryToastRunnable on the host activity's UI thread, whatever list arrives.
 */
package app.dialog2

import android.app.Activity
import app.init.ImageLoadCallback
import app.listener.GalleryToastRunnable

class SaveImagesCallback(
    private val dialog: ShareDialog) : ImageLoadCallback {
    override fun onProgress() {
    }

    override fun onComplete(list: ArrayList<*>?) {
        (dialog.hostContext as Activity).runOnUiThread(
            GalleryToastRunnable(
                1
            )
        )
    }
}
