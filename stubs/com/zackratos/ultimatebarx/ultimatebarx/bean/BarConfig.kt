// Stand-in for UltimateBarX's BarConfig (com.zackratos.ultimatebarx, not served): how one system bar
// looks: whether the content stays clear of it, its background, and light (dark-icon) mode.
package com.zackratos.ultimatebarx.ultimatebarx.bean

class BarConfig {
    var fitWindow: Boolean = true
    var background: BarBackground = BarBackground.newInstance()
    var light: Boolean = false

    fun fitWindow(fitWindow: Boolean): BarConfig {
        this.fitWindow = fitWindow
        return this
    }

    fun background(background: BarBackground): BarConfig {
        this.background = background
        return this
    }

    fun light(light: Boolean): BarConfig {
        this.light = light
        return this
    }

    companion object {
        @JvmStatic
        fun newInstance() = BarConfig()
    }
}
