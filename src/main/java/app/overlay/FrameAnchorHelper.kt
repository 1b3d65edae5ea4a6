/*
 * Keeps two filler views inside a FrameLayout, one along the top and one along either the right or
 * the bottom edge. Each view is created on the first request and found again by its config tag
 * after that. Every obtain call then resets the view's margin on its anchored side. With overlap,
 * the margin is the view's own negative size, which pushes the view fully past the container edge;
 * otherwise the margin is zero.
 */
package app.overlay

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.screen.ScreenDimens

class FrameAnchorHelper(
    val container: FrameLayout,
    config: AnchorConfig,
    isEnd: Boolean
) : AnchorHelper(config, isEnd) {

    override fun obtainTopView(context: Context, overlap: Boolean): View? {
        val tag = config.topTag()
        // The tag lookup makes repeated calls return the same view, so only the first call adds a
        // child to the container.
        val v = container.findViewWithTag<View>(tag) ?: View(context).also {
            it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenDimens.topSize()).apply { gravity = Gravity.TOP }
            it.tag = config.topTag()
            container.addView(it)
        }
        val params = v.layoutParams as FrameLayout.LayoutParams
        // For example, a topSize of 48 gives a topMargin of -48, so the view's bottom edge lines
        // up with the container's top.
        params.topMargin = if (overlap) -ScreenDimens.topSize() else 0
        // Assigning layoutParams again requests a new layout, so the changed margin takes effect.
        v.layoutParams = params
        return v
    }

    override fun obtainEdgeView(context: Context, overlap: Boolean): View? {
        val tag = config.edgeTag()
        // When isEnd is true this is a full-height strip of width edgeSize on the right; otherwise
        // it is a full-width strip of height edgeSize at the bottom.
        val w = if (isEnd) ScreenDimens.edgeSize() else FrameLayout.LayoutParams.MATCH_PARENT
        val h = if (isEnd) FrameLayout.LayoutParams.MATCH_PARENT else ScreenDimens.edgeSize()
        val gravity = if (isEnd) Gravity.RIGHT else Gravity.BOTTOM
        val v = container.findViewWithTag<View>(tag) ?: View(context).also {
            it.layoutParams = FrameLayout.LayoutParams(w, h).apply { this.gravity = gravity }
            it.tag = config.edgeTag()
            container.addView(it)
        }
        val params = v.layoutParams as FrameLayout.LayoutParams
        val margin = if (overlap) -ScreenDimens.edgeSize() else 0
        // Only the anchored side's margin is written, so a margin set earlier on the other side
        // stays as it was.
        if (isEnd) params.rightMargin = margin else params.bottomMargin = margin
        v.layoutParams = params
        return v
    }
}
