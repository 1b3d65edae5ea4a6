/*
 * Decides whether gesture navigation is on. A subclass answers through checkNavBarVisible, and a
 * true answer must then pass isNavBarHeightValid, which returns false unless overridden. A false
 * answer falls back to comparing the display's real size with the size the app gets.
 */
package app.gesture

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

internal abstract class NavigationBarDetector : GestureNavCheck {
    override fun isEnabled(context: Context): Boolean {
        val result = checkNavBarVisible(context)
        if (result) {
            // 检测返回为true的，则需要进一步判断高度是否满足
            return isNavBarHeightValid(context)
        }
        // 检测返回为false的说明是键，可能底部是虚拟导航键
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val realDisplay = wm.defaultDisplay
        val realDisplayMetrics = DisplayMetrics()
        realDisplay.getRealMetrics(realDisplayMetrics)
        val realWidth = realDisplayMetrics.widthPixels
        val realHeight = realDisplayMetrics.heightPixels

        val realDisplayMetricsXY = DisplayMetrics()
        realDisplay.getMetrics(realDisplayMetricsXY)
        val displayWidth = realDisplayMetricsXY.widthPixels
        val displayHeight = realDisplayMetricsXY.heightPixels

        // Any gap means part of the screen is held back. For example, a real height of 2340
        // against 2208 leaves 132 pixels, so this returns true; equal sizes return false.
        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0

    }

    /**
     * 检查导航条是否可见
     *
     * @param context context
     * @return 按键显示时返回false；导航条显示时返回true
     */
    abstract fun checkNavBarVisible(context: Context): Boolean

    /**
     * 检查导航条高度是否可用
     *
     * @param context context
     * @return true if yes
     */
    open fun isNavBarHeightValid(context: Context): Boolean {
        return false
    }
}
