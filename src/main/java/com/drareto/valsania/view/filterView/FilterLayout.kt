/*
 * Hosts a row of filter items over a fixed-height background strip and tells each item when a
 * selection changes. showFilterView removes any previous background and item layer, found by their
 * tags, and resets the listener list and selection. It then adds a new background, and after
 * layout it sizes the items and adds them. Each FilterInfo is both a child view's tag and a
 * listener in filterSelectedChangeListeners. notifySelectionChanged picks the ascending or
 * descending value from the item's sort state, passes it to every listener with the previous
 * selection, and then records the new selection.
 */
package com.drareto.valsania.view.filterView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.filter.OnItemSelectedListener
import com.drareto.valsania.R
import com.cj.common.tools.CJToast
import com.cj.common.tools.DensityUtils

/**
 * 实现筛选的view
 */
class FilterLayout : FrameLayout {
    /**
     * Delegates with defStyleAttr 0.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    //当前选中的值
    var selectInfo: FilterInfo? = null

    //筛选组
    @JvmField var filterInfoList: List<FilterInfo>? = null

    //监听器列表
    @JvmField var filterSelectedChangeListeners = ArrayList<OnItemSelectedListener<FilterInfo>>()


    /**
     * Tags used on later calls to find and remove the item layer and background added before.
     */
    val FILTER_LAYOUT = "FILTER_LAYOUT"
    val FILTER_BACKGROUND = "FILTER_BACKGROUND"

    //筛选框整体高度
    @JvmField var filterViewHeight = 40f

    /**
     * @param index 默认选中的index
     * @param filterList 筛选组
     */
    fun showFilterView(index: Int, filterList: ArrayList<FilterInfo>) {
        // An empty list leaves the current views, listeners and selection unchanged.
        if (filterList.isEmpty()) {
            return
        }
        //更新filterList
        filterInfoList = filterList

        val oldFilterLayout = findViewWithTag<FrameLayout>(FILTER_LAYOUT)
        if (oldFilterLayout != null) {
            removeView(oldFilterLayout)
        }
        // Each FilterInfo is added again as a listener below, so the old ones are cleared to avoid
        // stale and duplicate callbacks.
        filterSelectedChangeListeners.clear()
        selectInfo = null

        val background = findViewWithTag<View>(FILTER_BACKGROUND)
        if (background != null) {
            removeView(background)
        }

        //添加背景view
        val backgroundView = LayoutInflater.from(context).inflate(R.layout.tq_shade_layout, null)
        backgroundView.tag = FILTER_BACKGROUND
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, filterViewHeight))
        layoutParams.gravity = Gravity.TOP
        addView(backgroundView, layoutParams)

        //添加下拉的FrameLayout
        val filterLayout = FrameLayout(context)
        filterLayout.tag = FILTER_LAYOUT
        // Posted so measuredWidth is known. Items are sized from it, and the layer is added only
        // after every child is in place.
        post {
            //添加筛选条目子view
            val infoList = filterInfoList ?: return@post
            // Integer split of the width, for example 1080 px over 3 items gives 360 each.
            infoList.forEach { it.width = measuredWidth / infoList.size }
            infoList.forEachIndexed { index, filterInfo ->
                val layoutParam = LayoutParams(infoList[0].width, DensityUtils.dp2px(context, filterViewHeight))
                // Items sit side by side: index 2 with width 360 starts at 720.
                layoutParam.leftMargin = index * infoList[0].width
                // Ten percent of the item width, so 360 gives 36 on each side.
                val clipPadding = (infoList[0].width * 0.1f).toInt()
                filterInfo.clipPaddingLeft = clipPadding
                filterInfo.clipPaddingRight = clipPadding
                val childView = filterInfo.initView(context).apply {
                    this.tag = filterInfo
                }
                filterLayout.addView(childView, layoutParam)
                filterInfo.innerFrameLayout = filterLayout
                filterSelectedChangeListeners.add(filterInfo)
            }
            //刷新默认选中的item
            infoList.getOrNull(index)?.let { notifySelectionChanged(it) }
            // Added after the background, so it draws above it.
            addView(filterLayout)
        }
    }

    /**
     *处理选中的回调，可以回调多个监听器
     */
    fun notifySelectionChanged(info: FilterInfo) {
        filterSelectedChangeListeners.forEach { filterSelectedListener ->
            //按排序枚举的序号取值，序号0为ASCE
            val value = when (info.sortType?.ordinal) {
                0 -> info.asceValue
                1 -> info.descValue
                2 -> {
                    //未点击过时按默认状态取值，否则切换到相反的值
                    if (info.currentSortStatus == null) {
                        when (info.defaultStatus?.ordinal) {
                            0 -> info.asceValue
                            1 -> info.descValue
                            else -> null
                        }
                    } else {
                        when (info.currentSortStatus?.ordinal) {
                            0 -> info.descValue
                            1 -> info.asceValue
                            else -> null
                        }
                    }
                }
                else -> null
            }
            if (value != null) {
                val position = filterInfoList!!.indexOf(info)
                // Every listener gets the same previous selection, because selectInfo changes only
                // after the loop.
                filterSelectedListener.onItemSelected(selectInfo, info, value)
            } else {
                // When no value can be chosen, this listener is skipped and a toast is shown.
                CJToast.toast("currentSortStatus 状态异常")
            }
        }

        selectInfo = info
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
