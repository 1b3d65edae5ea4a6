/*
 * Does the same job as the FrameLayout version but for a RelativeLayout parent, using alignment
 * rules in place of gravity. A top strip and an edge strip are each created once, tagged from the
 * config, and reused on later calls. Every call resets the margin on the anchored side: the
 * strip's negative size when overlap is set, or zero otherwise. isEnd decides whether the edge
 * strip is a vertical strip aligned right or a horizontal strip aligned to the bottom.
 */
package app.overlay

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import app.screen.ScreenDimens

class RelativeAnchorHelper(
    val container: RelativeLayout,
    config: AnchorConfig,
    isEnd: Boolean
) : AnchorHelper(config, isEnd) {

    override fun obtainTopView(context: Context, overlap: Boolean): View? {
        val tag = config.topTag()
        // Because the tag is searched first, repeated calls never add a second top strip.
        val v = container.findViewWithTag<View>(tag) ?: View(context).also {
            it.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenDimens.topSize()).apply { addRule(RelativeLayout.ALIGN_PARENT_TOP) }
            it.tag = config.topTag()
            container.addView(it)
        }
        val params = v.layoutParams as RelativeLayout.LayoutParams
        // With overlap, the negative margin equal to the strip's height moves it fully above the
        // container's top edge.
        params.topMargin = if (overlap) -ScreenDimens.topSize() else 0
        v.layoutParams = params
        return v
    }

    override fun obtainEdgeView(context: Context, overlap: Boolean): View? {
        val tag = config.edgeTag()
        val w = if (isEnd) ScreenDimens.edgeSize() else RelativeLayout.LayoutParams.MATCH_PARENT
        val h = if (isEnd) RelativeLayout.LayoutParams.MATCH_PARENT else ScreenDimens.edgeSize()
        // The rule is added only when the view is created, so a view found by tag keeps whatever
        // rules it already has.
        val rule = if (isEnd) RelativeLayout.ALIGN_PARENT_RIGHT else RelativeLayout.ALIGN_PARENT_BOTTOM
        val v = container.findViewWithTag<View>(tag) ?: View(context).also {
            it.layoutParams = RelativeLayout.LayoutParams(w, h).apply { addRule(rule) }
            it.tag = config.edgeTag()
            container.addView(it)
        }
        val params = v.layoutParams as RelativeLayout.LayoutParams
        val margin = if (overlap) -ScreenDimens.edgeSize() else 0
        // Only one margin is touched per call, the one on the aligned side.
        if (isEnd) params.rightMargin = margin else params.bottomMargin = margin
        // Setting the params again triggers a relayout so the new margin applies.
        v.layoutParams = params
        return v
    }
}
