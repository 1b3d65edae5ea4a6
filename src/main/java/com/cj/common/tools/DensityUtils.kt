package com.cj.common.tools

import android.content.Context

/** dp and px by the display's density, rounded to the nearest pixel. */
class DensityUtils {
    companion object {
        fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        fun px2dp(context: Context, px: Float): Float = px / context.resources.displayMetrics.density
    }
}
