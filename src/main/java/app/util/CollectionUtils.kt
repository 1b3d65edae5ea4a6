package app.util

import android.os.SystemClock
import com.drareto.valsania.App
import java.util.Locale

/**
 * Small helpers of the app: byte sizes for the HTTP log, a guard against repeated taps, and
 * whether the app is in the background.
 */
object CollectionUtils {
    private const val FAST_CLICK_MS = 500L
    private var lastClickTime = 0L

    /** 999 -> "999 B", 1500 -> "1.5 kB", 2_500_000 -> "2.5 MB" (steps of 1000). */
    @JvmStatic
    fun formatSize(bytes: Long): String {
        if (bytes < 1000) return "$bytes B"
        val exp = (Math.log(bytes.toDouble()) / Math.log(1000.0)).toInt().coerceAtMost(6)
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1000.0, exp.toDouble()), "kMGTPE"[exp - 1])
    }

    /** True when the previous call was less than 500 ms ago (a repeated tap). */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - lastClickTime < FAST_CLICK_MS
        lastClickTime = now
        return fast
    }

    /** True while no activity of the app is started. */
    fun isInBackground(): Boolean = (App.appContext as App).initState == 0
}
