// Stand-in for UltimateBarX's BarBackground (com.zackratos.ultimatebarx, not served): the colour of a
// system bar, given as a colour or as a colour resource.
package com.zackratos.ultimatebarx.ultimatebarx.bean

import android.content.Context
import androidx.core.content.ContextCompat

class BarBackground {
    var color: Int = UNSET_COLOR
    var colorRes: Int = -1
    var drawableRes: Int = -1

    fun colorRes(colorRes: Int): BarBackground {
        color = UNSET_COLOR
        drawableRes = -1
        this.colorRes = colorRes
        return this
    }

    /** The colour to paint, or null when none is set. */
    internal fun colorOf(context: Context): Int? = when {
        colorRes != -1 -> ContextCompat.getColor(context, colorRes)
        color != UNSET_COLOR -> color
        else -> null
    }

    companion object {
        private const val UNSET_COLOR = -16777217

        @JvmStatic
        fun newInstance() = BarBackground()
    }
}
