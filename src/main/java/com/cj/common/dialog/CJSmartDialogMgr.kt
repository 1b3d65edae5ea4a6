package com.cj.common.dialog

import android.app.Activity

/**
 * Dialogs queued to show once a screen is up. checkQueueDialog would show those waiting for the
 * activity; nothing in the app queues one, so there is never anything to show.
 */
object CJSmartDialogMgr {
    fun checkQueueDialog(activity: Activity) {
    }
}
