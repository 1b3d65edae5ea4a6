/*
 * Lays out and paints the gaps between cells of a RecyclerView grid. getItemOffsets sorts each
 * item as first or last row or column and gives it spacing on every side except the outer edges.
 * It handles GridLayoutManager and both orientations of StaggeredGridLayoutManager, and all the
 * sorting is done by position modulo span count. onDraw fills those gaps with dividerPaint. With
 * any other layout manager every helper returns false, so every item gets spacing on all four
 * sides.
 */
package app.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drareto.valsania.R

/**
 * Description：列表间距处理
 */
class GridSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Fill colour for the gaps painted in onDraw; it is set in init.
     */
    private val dividerPaint: Paint
    /**
     * The gap in pixels given to each inner side. init replaces the 5 with 9, so two neighbours
     * end up 18 px apart.
     */
    private var spacing = 5
    /**
     * Refreshed only inside onDraw; getItemOffsets works from its own local span count.
     */
    private var spanCount = -1

    companion object {
        /**
         * Returns -1 for any other layout manager; the helpers check the manager type first, so
         * they never take a modulo by -1.
         */
        private fun getSpanCount(parent: RecyclerView): Int {
            val layoutManager = parent.layoutManager
            var spanCount = -1
            if (layoutManager is GridLayoutManager) {
                spanCount = layoutManager.spanCount
            } else if (layoutManager is StaggeredGridLayoutManager) {
                spanCount = layoutManager.spanCount
            }
            return spanCount
        }

        // 获取某个 item 是否是最后一列
        private fun isLastColumn(
            parent: RecyclerView,
            pos: Int,
            spanCount: Int,
            childCount: Int,
        ): Boolean {
            var pos = pos
            val layoutManager = parent.layoutManager
            if (layoutManager is GridLayoutManager) {
                // Works with 1-based positions: with span 3, position 5 becomes 6, and 6 % 3 == 0,
                // so it is the last column.
                pos += 1
                if (pos % spanCount == 0) {
                    return true
                } else if (pos % spanCount == 1 && childCount == 1) {
                    return true
                }
            } else if (layoutManager is StaggeredGridLayoutManager) {
                val orientation = layoutManager.orientation
                if (orientation == StaggeredGridLayoutManager.VERTICAL) { // 竖直
                    pos += 1
                    if (pos % spanCount == 0) {
                        return true
                    }
                } else { // 水平
                    // In horizontal staggered layouts only the trailing remainder counts. With 7
                    // items and span 3, 7 - 1 = 6, so only position 6 matches. With 6 items the
                    // threshold is 6 and no item matches.
                    if (pos >= childCount - childCount % spanCount) {
                        return true
                    }
                }
            }
            return false
        }

        // 获取某个 item 是否是最后一行
        private fun isLastRow(
            parent: RecyclerView,
            pos: Int,
            spanCount: Int,
            childCount: Int,
        ): Boolean {
            var pos = pos
            val layoutManager = parent.layoutManager
            if (layoutManager is GridLayoutManager) {
                // Items in the final, possibly partial, row. With 7 items and span 3 the remainder
                // is 1, so pos >= 6. With 6 items the remainder is 0, so pos >= 3.
                val lastLineItemCount = childCount % spanCount
                return if (lastLineItemCount == 0) {
                    pos >= childCount - spanCount
                } else {
                    pos >= childCount - lastLineItemCount
                }
            } else if (layoutManager is StaggeredGridLayoutManager) {
                val orientation = layoutManager.orientation
                if (orientation == StaggeredGridLayoutManager.VERTICAL) { // 竖直
                    // Same remainder rule as the horizontal column case. When the count divides
                    // evenly, no item is flagged as the last row.
                    if (pos >= childCount - childCount % spanCount) {
                        return true
                    }
                } else { // 水平
                    // In horizontal layout each column holds spanCount items, so the last row is
                    // every spanCount-th item in 1-based counting.
                    pos += 1
                    return if (pos % spanCount == 0) {
                        true
                    } else {
                        false
                    }
                }
            }
            return false
        }
    }

    // 间距设置在 item 周围
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Uses adapter positions against the adapter's total count, so edges are judged for the
        // whole list and not only for the visible children.
        val childPosition = parent.getChildAdapterPosition(view)
        // Needs an adapter to be attached, otherwise the !! throws.
        val itemCount = parent.adapter!!.itemCount
        val spanCount = getSpanCount(parent)
        val isLastRow = isLastRow(parent, childPosition, spanCount, itemCount)
        val isLastColumn = isLastColumn(parent, childPosition, spanCount, itemCount)
        val isFirstRow = isFirstRow(parent, childPosition, spanCount)
        val isFirstColumn = isFirstColumn(parent, childPosition, spanCount, itemCount)
        // Outer edges get 0 and inner sides get spacing, so each inner gap is spacing from each
        // neighbour.
        outRect.left = if (isFirstColumn) 0 else spacing
        outRect.right = if (isLastColumn) 0 else spacing
        // The final item of a grid gets no right gap even when its row is not full.
        if (parent.layoutManager is GridLayoutManager && childPosition + 1 == itemCount) {
            // 防止网格最后一个item后面还有间隔
            outRect.right = 0
        }
        // Vertical gaps follow the same rule: the last row has no bottom gap and the first row has
        // no top gap.
        outRect.bottom = if (isLastRow) 0 else spacing
        outRect.top = if (isFirstRow) 0 else spacing
    }

    init {
        // This value is the one used in practice, since it overrides the field initializer.
        spacing = 9
        dividerPaint = Paint()
        dividerPaint.color = context.getColor(R.color.color_F5F5F5)
        // The listDivider drawable is read and then dropped, and the TypedArray is recycled right
        // away.
        val a = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        a.getDrawable(0)
        a.recycle()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Both loops below use the child's index among the visible children and parent.childCount,
        // not adapter positions.
        spanCount = getSpanCount(parent)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val paint = dividerPaint
            val size: Int = spacing
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val left = child.left - params.leftMargin
            var right = child.right + params.rightMargin
            val top = child.bottom + params.bottomMargin
            // Horizontal strip under the child, 2 × spacing tall, covering the bottom gap of this
            // item and the top gap of the one below. It collapses to zero height on the last row.
            var bottom = top + size * 2
            if (isLastRow(parent, i, spanCount, childCount)) {
                bottom = top
            }
            if (!isLastColumn(parent, i, spanCount, childCount)) {
                // Unless this is the last column, the strip reaches 2 × spacing further right to
                // fill the corner where the row and column gaps cross.
                right += size * 2
            }
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
        spanCount = getSpanCount(parent)
        val childCountAll = parent.childCount
        for (j in 0 until childCountAll) {
            val paint = dividerPaint
            val size: Int = spacing
            val child = parent.getChildAt(j)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.top - params.topMargin
            val bottom = child.bottom + params.bottomMargin
            var left = child.right + params.rightMargin
            // Vertical strip to the right of the child, 2 × spacing wide and as tall as the child.
            var right = left + size * 2
            if (isLastColumn(parent, j, spanCount, childCountAll)) {
                right = left
            }
            // In a grid the last visible child gets no strip to its right, matching the zero right
            // offset in getItemOffsets.
            if (parent.layoutManager is GridLayoutManager && j + 1 == childCountAll) {
                // 防止item 后面还有间隔
                right = left
            }
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }

    // 获取某个 item 是否是第一列
    private fun isFirstColumn(
        parent: RecyclerView,
        pos: Int,
        spanCount: Int,
        childCount: Int,
    ): Boolean {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            // With span 3, positions 0, 3 and 6 give remainder 1, so they are the first column.
            return (pos + 1) % spanCount == 1
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val orientation = layoutManager.orientation
            if (orientation == StaggeredGridLayoutManager.VERTICAL) { // 竖直
                return (pos + 1) % spanCount == 1
            } else { // 水平
                // In horizontal staggered layouts the first spanCount items make up the first
                // column.
                return pos < spanCount
            }
        }
        return false
    }

    // 获取某个 item 是否是第一行
    private fun isFirstRow(parent: RecyclerView, pos: Int, spanCount: Int): Boolean {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            // The first spanCount positions make up the top row.
            return pos < spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val orientation = layoutManager.orientation
            return if (orientation == StaggeredGridLayoutManager.VERTICAL) { // 竖直
                pos < spanCount
            } else { // 水平
                (pos + 1) % spanCount == 1
            }
        }
        return false
    }

}
