/*
 * Spaces RecyclerView items apart and paints the gaps as filled rectangles, for a vertical list, a
 * horizontal list or a grid chosen by orientation. getItemOffsets reserves each item's gaps from
 * the public size fields and the hasHead/hasFoot flags. onDraw then dispatches to drawVertical,
 * drawHorizontal or drawGrid, which paint into those gaps through the drawTop, drawBottom,
 * drawLeft and drawRight helpers. Both passes read the same fields, so set them, and set
 * orientation to match the layout manager, before the list is laid out.
 */
package com.cj.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CJDecoration(context: Context) : RecyclerView.ItemDecoration() {
    companion object {
        const val VERTICAL = 0
        const val HORIZONTAL = 1
        const val GRID = 2
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    /**
     * 1、当方向为垂直时左、中、右对齐项取 item之间的距离verticalItemOffsets 定义上、下偏移
     * 当方向为水平时左、中、右对齐项取 item之间的距离horizontalItemOffsets 定义左、右偏移
     * 2、headDivideHeight 第一项偏移
     * 3、footDivideHeight 最后一项偏移
     * 4、格子方向，verticalItemOffsets 格子上下的距离，horizontalItemOffsets 格子左右的距离,
     * headDivideHeight 在设置hasHead为true时，第一行格子顶部距离，footDivideHeight 在设置hasFoot为true时
     * 最后一行格子底部距离
     */
    var verticalItemOffsets = 10
    /**
     * These sizes serve unchanged both as outRect offsets and as canvas coordinates, so they are
     * pixels, not dp.
     */
    var horizontalItemOffsets = 10
    var headDivideHeight = 10
    var footDivideHeight = 10

    /**
     * 1、当hasHead为true时且方框方向为垂直时为第一项（即顶部）添加headDivideHeight选项
     * 当hasHead为true时且方框方向为水平时为第一项（即左边）添加headDivideHeight选项
     * 2、当hasHead为true时且方框方向为格子时为第一行（即顶部）添加headDivideHeight选项
     */
    var hasHead = false

    /**
     * 1、当hasFoot为true时且方框方向为垂直时为最后一项（即底部）添加footDivideHeight选项
     * 否则采取默认高度
     * 当hasFoot为true时且方框方向为水平时为最后一项（即右边边）添加footDivideHeight选项
     * 2、当hasFoot为true时且方框方向为格子时为最后一行（即底部）添加footDivideHeight选项
     */
    var hasFoot = false

    /**
     * @desc item divide 颜色设置
     */
    var divideColor = Color.LTGRAY

    /**
     * @desc item divide outRect.left top 坐标左上偏移大小
     * @desc item divide outRect.right bottom 坐标右下偏移大小
     */
    var leftTopPadding = 0
    var rightBottomPadding = 0
    /**
     * The paint is created on the first draw and reads divideColor only then, so the color must be
     * set before the list first draws.
     */
    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = divideColor
            style = Paint.Style.FILL
        }
    }
    /**
     * onDraw paints nothing while this is null. The gaps are filled with paint, not with this
     * drawable.
     */
    var dividerDrawable: Drawable? = null

    /**
     * Expected to be VERTICAL, HORIZONTAL or GRID, and the default 0 is VERTICAL. Any other value
     * takes the else branches, which give horizontal offsets but vertical drawing.
     */
    var orientation = 0

    init {
        val typedArray = context.obtainStyledAttributes(ATTRS)
        dividerDrawable = typedArray.getDrawable(0)
        typedArray.recycle()
    }


    /**
     * Paints a bar below the child. It is footDivideHeight tall when hasFoot is set and the child
     * is the last item or, in a grid, in the last row; otherwise it is verticalItemOffsets tall.
     */
    private fun drawBottom(canvas: Canvas, parentView: View, recyclerView: RecyclerView) {
        val layoutParams: RecyclerView.LayoutParams = parentView.layoutParams as RecyclerView.LayoutParams
        val childAdapterPosition: Int = recyclerView.getChildAdapterPosition(parentView)
        val left = parentView.left - layoutParams.leftMargin
        val right: Int
        val top: Int
        val bottom: Int
        val type = recyclerView.layoutManager
        // Non-grid managers count as one span, so each item forms its own row.
        val spanCount: Int = if (type is GridLayoutManager) type.spanCount else 1

        // 总行数
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        // Rows are counted by rounding up. For example, 7 items in 3 spans give 7/3 + 1 = 3 rows,
        // and adapter position 6 gives (6+1)/3 + 1 = 3, the last row.
        val totalRow = (itemCount / spanCount
                + if (itemCount % spanCount == 0) 0 else 1)

        // 当前行
        val currentRow = (childAdapterPosition + 1) / spanCount +
                if ((childAdapterPosition + 1) % spanCount != 0) 1 else 0

        top = parentView.bottom + layoutParams.bottomMargin
        // 最后一行或最后一项在hasFoot时取footDivideHeight
        bottom = top + if (hasFoot && (orientation == GRID && currentRow == totalRow
                    || childAdapterPosition == itemCount - 1)
        ) footDivideHeight else verticalItemOffsets
        // In a grid the bar extends across the horizontal gap to its right, so it meets the next
        // column's bar.
        right = parentView.right +
                if (orientation == GRID) layoutParams.rightMargin + horizontalItemOffsets
                else layoutParams.rightMargin
        // In a grid, a positive rightBottomPadding also takes back the horizontalItemOffsets
        // extension, while zero keeps the full width.
        canvas.drawRect(
            left + leftTopPadding.toFloat(), top.toFloat(), (right - if (orientation
                == GRID
            ) if (rightBottomPadding > 0) rightBottomPadding + horizontalItemOffsets else rightBottomPadding else rightBottomPadding).toFloat(), bottom.toFloat(), paint
        )
    }

    /**
     * i is the index among attached children, not the adapter position, so the row and column
     * checks count from the first visible child. With spanCount 3, i 0-2 get a top bar when
     * hasHead is set, i 0, 3, 6 get a left bar, every i except 2, 5, 8 gets a right bar, and all
     * children get a bottom bar.
     */
    private fun drawGrid(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        val childCount = recyclerView.childCount
        val layoutManager = recyclerView.layoutManager

        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            if (layoutManager is GridLayoutManager) {
                val spanCount = layoutManager.spanCount
                if (i + 1 <= spanCount) {
                    if (this.hasHead) {
                        drawTop(canvas, child, recyclerView)
                    }
                }
                if ((i + spanCount) % spanCount == 0) {
                    drawLeft(canvas, child, recyclerView)
                }
                if ((i + 1) % spanCount != 0) {
                    drawRight(canvas, child, recyclerView)
                }

                drawBottom(canvas, child, recyclerView)

            }
        }
    }

    /**
     * Each child gets a bar in its left gap; only the last attached child, and only when hasFoot
     * is set, also gets one on its right.
     */
    private fun drawHorizontal(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        val childCount = recyclerView.childCount

        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            drawLeft(canvas, child, recyclerView)
            if (hasFoot && i == childCount - 1) drawRight(canvas, child, recyclerView)
        }
    }

    private fun drawLeft(canvas: Canvas, documentView: View, recyclerView: RecyclerView) {
        val layoutParams: RecyclerView.LayoutParams = documentView.layoutParams as RecyclerView.LayoutParams
        val childAdapterPosition: Int = recyclerView.getChildAdapterPosition(documentView)
        // Adapter position 0 with hasHead set takes headDivideHeight as its width, and every other
        // item takes horizontalItemOffsets. The paddings shrink the bar's height.
        val left = documentView.left - layoutParams.leftMargin - if (childAdapterPosition == 0 && hasHead) headDivideHeight else horizontalItemOffsets
        val right = documentView.left - layoutParams.leftMargin
        val top = documentView.top - layoutParams.topMargin
        val bottom = documentView.bottom + layoutParams.bottomMargin
        canvas.drawRect(
            left.toFloat(),
            top + leftTopPadding.toFloat(),
            right.toFloat(),
            bottom - rightBottomPadding.toFloat(),
            paint
        )
    }

    private fun drawRight(canvas: Canvas, documentView: View, recyclerView: RecyclerView) {
        val layoutParams: RecyclerView.LayoutParams = documentView.layoutParams as RecyclerView.LayoutParams
        val childAdapterPosition: Int = recyclerView.getChildAdapterPosition(documentView)
        val left = documentView.right + layoutParams.rightMargin
        // A grid always uses horizontalItemOffsets. A list uses footDivideHeight for the last
        // adapter item when hasFoot is set; with no adapter the count is 0, so no position
        // matches.
        val right = if (orientation == GRID) {
            left + horizontalItemOffsets
        } else left + if (childAdapterPosition == (recyclerView.adapter?.itemCount ?: 0) - 1 && hasFoot) footDivideHeight else horizontalItemOffsets
        val bottom = documentView.bottom + layoutParams.bottomMargin
        val top = documentView.top - layoutParams.topMargin
        canvas.drawRect(
            left.toFloat(),
            top + leftTopPadding.toFloat(),
            right.toFloat(),
            bottom - rightBottomPadding.toFloat(),
            paint
        )
    }

    /**
     * 绘制item顶部的分割线
     */
    private fun drawTop(canvas: Canvas, documentView: View, recyclerView: RecyclerView) {
        val layoutParams: RecyclerView.LayoutParams = documentView.layoutParams as RecyclerView.LayoutParams
        val layoutManager = recyclerView.layoutManager
        val childAdapterPosition: Int = recyclerView.getChildAdapterPosition(documentView)
        val top: Int
        val bottom: Int
        val right: Int
        val left: Int
        bottom = documentView.top - layoutParams.topMargin
        // The height is headDivideHeight when hasHead is set and the item is at position 0 or, in
        // a GRID with a GridLayoutManager, in the first row; otherwise it is verticalItemOffsets.
        top = bottom - if (orientation == GRID && hasHead && layoutManager is GridLayoutManager
            && childAdapterPosition + 1 <= layoutManager.spanCount || childAdapterPosition == 0 && hasHead
        ) headDivideHeight else verticalItemOffsets
        // The bar spans the item plus the horizontal gap to its right, and a positive
        // rightBottomPadding also trims that gap.
        right = documentView.right + layoutParams.rightMargin + horizontalItemOffsets
        left = documentView.left - layoutParams.leftMargin
        canvas.drawRect(
            left + leftTopPadding.toFloat(), top.toFloat(), right.toFloat() - if (rightBottomPadding > 0) rightBottomPadding + horizontalItemOffsets else rightBottomPadding, bottom.toFloat(), paint
        )
    }

    /**
     * Works like drawHorizontal, with top bars and an optional bottom bar for the last attached
     * child.
     */
    private fun drawVertical(canvas: Canvas, documentView: RecyclerView, recyclerState: RecyclerView.State) {
        val childCount = documentView.childCount
        for (i in 0 until childCount) {
            val view = documentView.getChildAt(i)
            drawTop(canvas, view, documentView)
            if (hasFoot && i == childCount - 1) drawBottom(canvas, view, documentView)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call clears outRect to zero, so any side not set below gets no gap.
        super.getItemOffsets(outRect, view, parent, state)
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // An adapter must be attached here; the !! throws otherwise.
        val itemCount = parent.adapter!!.itemCount
        when (orientation) {
            GRID -> {
                val type = parent.layoutManager
                if (type is GridLayoutManager) {
                    val spanCount = type.spanCount

                    // 总体行数
                    val totalItemNum = itemCount / spanCount +
                            if (itemCount % spanCount == 0) 0 else 1

                    // 第几个Item
                    val currentItem = childAdapterPosition + 1

                    // 当前行
                    val lastRowNum = currentItem / spanCount +
                            if (currentItem % spanCount == 0) 0 else 1

                    // Item何行
                    val itemRow = childAdapterPosition / spanCount
                    // outRect[l, t, r] = b calls Rect.set(left, top, right, bottom), and left is
                    // always 0. For 7 items in 3 spans, position 4 is item 5 in row 2: right is
                    // horizontalItemOffsets because 5 % 3 != 0, and bottom is verticalItemOffsets.
                    // Position 6 is in row 3, the last row, so its bottom is footDivideHeight with
                    // hasFoot set, else 0.
                    outRect[0,
                            if (hasHead && currentItem <= spanCount) headDivideHeight else 0,
                            if (currentItem % spanCount != 0) horizontalItemOffsets else 0] =
                        if (lastRowNum == totalItemNum) if (hasFoot) footDivideHeight else 0 else
                            verticalItemOffsets
                }
            }
            HORIZONTAL -> {
                // Every item except the first gets the gap on its left. The first gets
                // headDivideHeight there only when hasHead is set, otherwise no gap.
                if (childAdapterPosition != 0) outRect[horizontalItemOffsets, 0, 0] = 0
                if (hasHead && childAdapterPosition == 0) outRect[headDivideHeight, 0, 0] = 0
                if (hasFoot && childAdapterPosition == itemCount - 1) outRect.right =
                    footDivideHeight
            }
            VERTICAL -> {
                // Same scheme as HORIZONTAL, with gaps on top and the foot gap at the bottom.
                if (childAdapterPosition != 0) outRect[0, verticalItemOffsets, 0] = 0
                if (hasHead && childAdapterPosition == 0) outRect[0, headDivideHeight, 0] = 0
                if (hasFoot && childAdapterPosition == itemCount - 1) outRect.bottom =
                    footDivideHeight
            }
            else -> {
                // Unlike HORIZONTAL, the first item without hasHead still gets
                // horizontalItemOffsets on its left.
                if (hasHead && childAdapterPosition == 0) outRect[headDivideHeight, 0, 0] = 0
                else outRect[horizontalItemOffsets, 0, 0] = 0
                if (hasFoot && childAdapterPosition == itemCount - 1) outRect.right =
                    footDivideHeight
            }
        }
    }


    /**
     * ItemDecoration.onDraw paints before the item views, so the bars show in the gaps or behind
     * transparent items.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        if (parent.layoutManager == null || dividerDrawable == null) {
            return
        }
        when (orientation) {
            VERTICAL -> drawVertical(canvas, parent, state)
            HORIZONTAL -> drawHorizontal(canvas, parent, state)
            GRID -> drawGrid(canvas, parent, state)
            else -> drawVertical(canvas, parent, state)
        }
    }
}
