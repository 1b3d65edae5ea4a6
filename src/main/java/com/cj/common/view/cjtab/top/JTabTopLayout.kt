package com.cj.common.view.cjtab.top

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.cj.common.view.cjtab.common.IJTabLayout

/**
 * The top tab bar: a scrollable row of JTapTop tabs, one for each JTabTopInfo. A tap, select()
 * or defaultSelected() moves the selection and tells every tab and listener.
 */
class JTabTopLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs), IJTabLayout<JTapTop, JTabTopInfo<*>> {

    private val tabRow = LinearLayout(context)
    private val listeners = ArrayList<IJTabLayout.OnTabSelectedListener<JTabTopInfo<*>>>()
    private var infoList: List<JTabTopInfo<*>> = emptyList()
    private var selectedInfo: JTabTopInfo<*>? = null
    private var divideEqually = false
    private var autoLayout = false

    init {
        isHorizontalScrollBarEnabled = false
        addView(tabRow, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Every tab gets the same share of the bar's width, and nothing scrolls. */
    fun setDivideEquallyMode(divide: Boolean) {
        divideEqually = divide
        applyTabWidths()
    }

    /** Tabs keep their own width and scroll; when they are narrower than the bar, the spare width is shared out. */
    fun setAutoLayoutMode(auto: Boolean) {
        autoLayout = auto
        applyTabWidths()
    }

    private fun applyTabWidths() {
        isFillViewport = divideEqually || autoLayout
        for (i in 0 until tabRow.childCount) {
            val tab = tabRow.getChildAt(i)
            tab.layoutParams = LinearLayout.LayoutParams(
                if (divideEqually) 0 else ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (divideEqually || autoLayout) 1f else 0f
            )
        }
    }

    /** Size of each tab's indicator (a width of 0 spans the tab) and its background. */
    fun setIndicatorStyle(width: Int, height: Int, backgroundRes: Int) {
        for (i in 0 until tabRow.childCount) {
            val indicator = (tabRow.getChildAt(i) as JTapTop).indicator ?: continue
            val lp = indicator.layoutParams
            lp.width = if (width == 0) ViewGroup.LayoutParams.MATCH_PARENT else width
            lp.height = height
            indicator.layoutParams = lp
            indicator.setBackgroundResource(backgroundRes)
        }
    }

    override fun inflateInfo(infoList: List<JTabTopInfo<*>>) {
        this.infoList = infoList
        tabRow.removeAllViews()
        listeners.removeAll { it is JTapTop }
        selectedInfo = null
        infoList.forEach { info ->
            val tab = JTapTop(context)
            tab.setJTabInfo(info)
            listeners.add(tab)
            tabRow.addView(tab)
            tab.setOnClickListener { handleTabClick(this, info, it) }
        }
        applyTabWidths()
    }

    override fun addTabSelectedChangeListener(listener: IJTabLayout.OnTabSelectedListener<JTabTopInfo<*>>) {
        listeners.add(listener)
    }

    override fun defaultSelected(defaultInfo: JTabTopInfo<*>) = onSelect(defaultInfo)

    fun select(index: Int) = onSelect(infoList[index])

    override fun findTab(data: JTabTopInfo<*>): JTapTop? =
        (0 until tabRow.childCount).map { tabRow.getChildAt(it) as JTapTop }.firstOrNull { it.tabInfo == data }

    private fun onSelect(nextInfo: JTabTopInfo<*>) {
        val prevInfo = selectedInfo
        selectedInfo = nextInfo
        val index = infoList.indexOf(nextInfo)
        ArrayList(listeners).forEach { it.onTabSelectedChange(index, prevInfo, nextInfo) }
        findTab(nextInfo)?.let { tab -> post { smoothScrollTo(tab.left - (width - tab.width) / 2, 0) } }
    }

    companion object {
        /** A tap on the tab of info selects it. */
        @JvmStatic
        fun handleTabClick(layout: JTabTopLayout, info: JTabTopInfo<*>, view: View?) = layout.onSelect(info)

        @JvmStatic
        fun handleTabClickSecond(layout: JTabTopLayout, info: JTabTopInfo<*>, view: View?) = handleTabClick(layout, info, view)
    }
}
