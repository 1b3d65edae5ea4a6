/*
 * Gives custom ViewGroups Kotlin extension helpers to measure and place children. A child's
 * measure specs come from its layout params and the parent's measured size, so the parent must be
 * measured before autoMeasure runs on a MATCH_PARENT child. layout then places a child by its
 * measured size, and can mirror it from the right edge.
 */
package com.cj.common.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

abstract class CustomLayout(context: Context) : ViewGroup(context) {
    fun View.autoMeasure(parent: ViewGroup) {
        measure(defaultWidthMeasureSpec(parent), defaultHeightMeasureSpec(parent))
    }

    fun View.defaultHeightMeasureSpec(parent: ViewGroup): Int =
        when (layoutParams.height) {
            LayoutParams.WRAP_CONTENT -> LayoutParams.WRAP_CONTENT.toAtMostMeasureSpec()
            // MATCH_PARENT takes the parent's current measured height, so that must already be
            // set.
            LayoutParams.MATCH_PARENT -> parent.measuredHeight.toExactlyMeasureSpec()
            // A zero height throws rather than being measured.
            0 -> throw IllegalAccessException("Need special treatment for $this")
            else -> layoutParams.height.toExactlyMeasureSpec()
        }

    fun View.defaultWidthMeasureSpec(parent: ViewGroup): Int =
        when (layoutParams.width) {
            LayoutParams.WRAP_CONTENT -> LayoutParams.WRAP_CONTENT.toAtMostMeasureSpec()
            LayoutParams.MATCH_PARENT -> parent.measuredWidth.toExactlyMeasureSpec()
            0 -> throw IllegalAccessException("Need special treatment for $this")
            else -> layoutParams.width.toExactlyMeasureSpec()
        }

    /**
     * Example for alignRight: parent width 500, left 20 and child width 100 place the child from x
     * 380 to 480.
     */
    fun View.layout(left: Int, top: Int, alignRight: Boolean = false) {
        if (!alignRight) {
            layout(left, top, left + measuredWidth, top + measuredHeight)
        } else {
            // Mirror the horizontal offset against this layout's right edge
            layout(this@CustomLayout.measuredWidth - left - measuredWidth, top)
        }
    }

    /**
     * Margins count only when the params are MarginLayoutParams; otherwise they add zero.
     */
    fun View.measureHeightWithMargin(): Int =
        measuredHeight + ((this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0) + ((this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

    fun View.measureWidthWithMargin(): Int =
        measuredWidth + ((this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                ?: 0) + ((this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 at density 2.625 gives 26.25 +
     * 0.5, which becomes 26.
     */
    fun Int.getDp(): Int =
        (this * resources.displayMetrics.density + 0.5f).toInt()

    fun Int.toAtMostMeasureSpec(): Int =
        MeasureSpec.makeMeasureSpec(this, MeasureSpec.AT_MOST)

    fun Int.toExactlyMeasureSpec(): Int =
        MeasureSpec.makeMeasureSpec(this, MeasureSpec.EXACTLY)

    class SelfLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height)
}
