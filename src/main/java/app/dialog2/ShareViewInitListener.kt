/*
 * Listens for a ShareView to finish rendering. It ignores the produced file and posts a
 * SaveResultRunnable on the dialog's host activity UI thread.
 */
package app.dialog2

import android.app.Activity
import app.listener.SaveResultRunnable
import com.drareto.valsania.detail.ShareView.OnViewInitFinishedListener
import java.io.File

class ShareViewInitListener(private val dialog: ShareDialog) :
    OnViewInitFinishedListener {

    override fun onFinished(file: File) {
        (dialog.hostContext as Activity).runOnUiThread(
            SaveResultRunnable(
                1
            )
        )
    }

}
