/*
 * Detects the navigation bar through a global setting that mode selects, and in mode 1 also
 * requires the bar to be short next to the screen.
 */
package app.gesture

import android.content.Context
import android.graphics.Point
import android.provider.Settings
import android.view.WindowManager

@Suppress("DEPRECATION")
internal class SettingsNavigationBarDetector(private val mode: Int) : NavigationBarDetector() {
    override fun checkNavBarVisible(context: Context): Boolean {
        return when (mode) {
            0 -> {
                // A missing setting yields -1, so only a stored positive value counts. Mode 0
                // reads navigationbar_is_min, and every other mode reads force_fsg_nav_bar.
                Settings.Global.getInt(
                    context.contentResolver,
                    "navigationbar_is_min",
                    -1
                ) > 0
            }
            else -> Settings.Global.getInt(context.contentResolver, "force_fsg_nav_bar", -1) > 0
        }
    }

    override fun isNavBarHeightValid(context: Context): Boolean {
        return when (mode) {
            1 -> {
                val resources = context.resources
                val identifier =
                    resources.getIdentifier("navigation_bar_height", "dimen", "android")
                val height = resources.getDimensionPixelSize(identifier)
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val realDisplay = wm.defaultDisplay
                val realDisplayMetrics = Point()
                realDisplay.getRealSize(realDisplayMetrics)
                val realHeight = realDisplayMetrics.y
                // Integer division runs only after height > 0: 2340 / 60 = 39 passes, and 2340 /
                // 90 = 26 fails.
                height > 0 && realHeight / height > 30
            }
            else -> false
        }
    }
}
