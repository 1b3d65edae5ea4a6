package compat

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.WindowManager
import android.widget.Toast

/**
 * Toasts for the Android 7.1 releases, where showing a toast after its window token has expired
 * throws BadTokenException: the toast's window manager drops that exception.
 */
object ToastCompat {
    fun makeText(context: Context, text: CharSequence, duration: Int): Toast =
        Toast.makeText(SafeToastContext(context), text, duration)

    private class SafeToastContext(base: Context) : ContextWrapper(base) {
        override fun getApplicationContext(): Context = this

        override fun getSystemService(name: String): Any? {
            val service = baseContext.applicationContext.getSystemService(name)
            return if (name == WINDOW_SERVICE) SafeWindowManager(service as WindowManager) else service
        }
    }

    private class SafeWindowManager(private val base: WindowManager) : WindowManager by base {
        override fun addView(view: View, params: android.view.ViewGroup.LayoutParams) {
            try {
                base.addView(view, params)
            } catch (e: WindowManager.BadTokenException) {
                // the toast's window is gone; nothing to show
            }
        }
    }
}
