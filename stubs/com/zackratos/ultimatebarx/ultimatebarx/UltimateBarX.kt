// Stand-in for UltimateBarX (com.zackratos.ultimatebarx, not served): applies a BarConfig to the
// status bar or the navigation bar of an activity's window (colour, fit, light mode).
package com.zackratos.ultimatebarx.ultimatebarx

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig

class UltimateBarX private constructor(private val activity: Activity) {
    var config: BarConfig = BarConfig.newInstance()

    fun config(config: BarConfig): UltimateBarX {
        this.config = config
        return this
    }

    fun applyStatusBar() {
        val window = activity.window
        config.background.colorOf(activity)?.let { window.statusBarColor = it }
        WindowCompat.setDecorFitsSystemWindows(window, config.fitWindow)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = config.light
    }

    fun applyNavigationBar() {
        val window = activity.window
        config.background.colorOf(activity)?.let { window.navigationBarColor = it }
        WindowCompat.setDecorFitsSystemWindows(window, config.fitWindow)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = config.light
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = UltimateBarX(activity)
    }
}
