/*
 * Builds a bottom tab bar in a FrameLayout. inflateInfo turns a list of tab infos into three views
 * stacked at the bottom: a background, a thin line and a row of equal-width JTabBottom views. It
 * then pads the first child's scrolling content so the bar does not hide it. Each JTabBottom is
 * registered as a selection listener, so a click runs onSelect, which tells every listener the
 * index, the previous info and the new info. The background, line and tab row are found again by
 * their tags, so rebuilding replaces them instead of adding copies.
 */
package com.cj.common.view.cjtab.bottom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.cj.common.R
import com.cj.common.view.cjtab.common.IJTabLayout
import com.cj.common.view.cjtab.tabview.JFragmentTabView
import common.WechatApiHolder

/**
 * 目标:设置底部导航的内容和样式
 * 实现首页底部tab布局
 */
class JTabBottomLayout : FrameLayout, IJTabLayout<JTabBottom, JTabBottomInfo<*>> {

    /**
     * Holds the last non-empty list given to inflateInfo; onSelect uses it with !!, so a selection
     * must not happen before inflation.
     */
    var infoList: List<JTabBottomInfo<*>>? = null
    var tabSelectedChangeListeners = ArrayList<IJTabLayout.OnTabSelectedListener<JTabBottomInfo<*>>>()
    var selectedInfo: JTabBottomInfo<*>? = null
    var bottomAlpha = 1.0f//透明度
    /**
     * Height in dp; at density 3, 50 dp becomes 150 px.
     */
    var tabBottomHeight = 50f
        set(value) {
            field = value
            // Changing the height rebuilds the whole bar from the current list, but only once a
            // list has been given.
            this.infoList?.also {
                inflateInfo(it)
            }
        }
    var bottomLineHeight = 0.5f
    /**
     * Parsed with Color.parseColor each time the line is added, so it must be a format that method
     * accepts.
     */
    var bottomLineColor = "#0000ff"
    val TAG_TAB_BOTTOM = "TAG_TAB_BOTTOM"
    val TAG_TAB_BACKGROUND = "TAG_TAB_BACKGROUND"
    val TAG_TAB_BOTTOMLINE = "TAG_TAB_BOTTOMLINE"


    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr)


    /**
     * Removes any earlier background first, so repeated inflation leaves exactly one background
     * view.
     */
    private fun addBackGround() {
        findViewWithTag<View>(TAG_TAB_BACKGROUND)?.also {
            removeView(it)
        }
        val inflate = LayoutInflater.from(context).inflate(R.layout.j_bottom_layout_bg, null)
        inflate.also { itx ->
            itx.tag = TAG_TAB_BACKGROUND
            // Holds pixels, not dp, despite its name.
            val px2dp = dp2px(context, tabBottomHeight)
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, px2dp)
            layoutParams.gravity = Gravity.BOTTOM
            addView(itx, layoutParams)
            itx.alpha = bottomAlpha
        }
    }

    private fun addBottomLine() {
        removeBottomLine()
        val lineView = View(context)
        lineView.tag = TAG_TAB_BOTTOMLINE
        lineView.setBackgroundColor(Color.parseColor(bottomLineColor))
        val height = dp2px(context, bottomLineHeight)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, height)
        layoutParams.gravity = Gravity.BOTTOM
        // Puts the line at the top edge of the bar: 50 dp minus 0.5 dp gives a 49.5 dp margin,
        // which is 148 px at density 3 after truncation.
        layoutParams.bottomMargin = dp2px(context, tabBottomHeight - bottomLineHeight)
        lineView.alpha = bottomAlpha
        addView(lineView, layoutParams)
    }

    /**
     * Listeners receive the old selectedInfo before it is replaced. The index is -1 if nextInfo is
     * not in infoList. Selecting the tab that is already selected still notifies everyone.
     */
    private fun onSelect(nextInfo: JTabBottomInfo<*>) {
        tabSelectedChangeListeners.forEach {
            it.onTabSelectedChange(infoList!!.indexOf(nextInfo), selectedInfo, nextInfo)
        }
        selectedInfo = nextInfo
    }

    override fun defaultSelected(defaultInfo: JTabBottomInfo<*>) {
        onSelect(defaultInfo)
    }

    override fun inflateInfo(list: List<JTabBottomInfo<*>>) {
        // An empty list leaves the existing bar untouched.
        if (list.isEmpty()) {
            return
        }
        this.infoList = list
        val findViewWithTag =
            findViewWithTag<FrameLayout>(TAG_TAB_BOTTOM)

        findViewWithTag?.also {
            removeView(it)
        }
        // Only the listeners of the previous tab views are dropped here; ones added through
        // addTabSelectedChangeListener stay registered across inflateInfo or tabBottomHeight
        // changes.
        tabSelectedChangeListeners.removeAll { it is JTabBottom }
        // Cleared so the first selection after a rebuild reports null as the previous tab.
        selectedInfo = null

        addBackGround()

        val frameLayout = FrameLayout(context)
        frameLayout.tag = TAG_TAB_BOTTOM
        // Integer division spreads the screen width: 1080 px over 4 tabs gives 270 px each, at
        // left margins 0, 270, 540 and 810. Over 7 tabs it gives 154 px each, leaving 2 px unused.
        val tabWidth = getScreenWidth(context) / (this.infoList?.size ?: 1)
        val height = dp2px(context, tabBottomHeight)
        (this.infoList)?.forEachIndexed { index, jTabBottomInfo ->
            val layoutParams = LayoutParams(tabWidth, height)
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.leftMargin = index * tabWidth
            val jTabBottom = JTabBottom(context)

            tabSelectedChangeListeners.add(jTabBottom)

            jTabBottom.tabInfo = jTabBottomInfo
            jTabBottom.inflateInfo(false, true)
            frameLayout.addView(jTabBottom, layoutParams)
            jTabBottom.setOnClickListener {
                // the tab info may veto the selection
                if (jTabBottomInfo.interceptSelect()) return@setOnClickListener
                onSelect(jTabBottomInfo)
            }
        }

        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.BOTTOM

        // The line is added before the tab row, so the row draws above it.
        addBottomLine()

        addView(frameLayout, lp)
        fixContentView()
    }

    fun fixContentView() {
        // This is the content only if a child existed before inflateInfo ran; otherwise index 0 is
        // the background view added above.
        val rootView = getChildAt(0)
        if (rootView is ViewGroup) {
            if (rootView is JFragmentTabView) {
                rootView.setPadding(0, 0, 0, dp2px(context, tabBottomHeight))
                return
            }
            // Only the first match is padded, checked in this order: RecyclerView, then
            // ScrollView, then AbsListView.
            var target: ViewGroup? =
                WechatApiHolder.findTypeView(rootView, RecyclerView::class.java)
            if (target == null) {
                target = WechatApiHolder.findTypeView(rootView, ScrollView::class.java)
            }
            if (target == null) {
                target = WechatApiHolder.findTypeView(rootView, AbsListView::class.java)
            }
            target?.also {
                it.setPadding(0, 0, 0, dp2px(context, tabBottomHeight))
                // Lets items scroll beneath the bar instead of being clipped where the padding
                // starts.
                it.clipToPadding = false
            }
        }
    }

    /**
     * Uses the full display width, not this view's width, so tabs fill the screen even if the
     * layout is narrower.
     */
    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    override fun addTabSelectedChangeListener(listener: IJTabLayout.OnTabSelectedListener<JTabBottomInfo<*>>) {
        tabSelectedChangeListeners.add(listener)
    }

    override fun findTab(data: JTabBottomInfo<*>): JTabBottom? {
        val root = findViewWithTag<FrameLayout>(TAG_TAB_BOTTOM) ?: return null
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is JTabBottom) {
                // Matches by equals, so equal infos find the first such tab.
                if (child.tabInfo == data) {
                    return child
                }
            }
        }
        return null
    }

    /**
     * Changes only the existing line view, not bottomLineHeight or bottomLineColor, and keeps the
     * old bottom margin; the next inflateInfo brings back the field values.
     */
    fun setBottomLineStyle(height: Float, color: String) {
        val findViewWithTag = findViewWithTag<View>(TAG_TAB_BOTTOMLINE)
        if (null != findViewWithTag) {
            val layoutParams = findViewWithTag.layoutParams
            layoutParams.height = dp2px(context, height)
            findViewWithTag.layoutParams = layoutParams
            findViewWithTag.setBackgroundColor(Color.parseColor(color))
        }
    }

    /**
     * The next inflateInfo adds the line back.
     */
    fun removeBottomLine() {
        findViewWithTag<View>(TAG_TAB_BOTTOMLINE)?.also {
            removeView(it)
        }
    }

    fun dp2px(context: Context, dp: Float): Int {
        // The result is truncated toward zero: 0.5 dp at density 1.5 is 0.75 px, which becomes 0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    /**
     * Does nothing before inflation. The next inflateInfo inflates a fresh background and drops
     * this drawable. The same holds for the other two setters.
     */
    fun setTabLayoutBg(drawable: Drawable) {
        val findViewWithTag = findViewWithTag<View>(TAG_TAB_BACKGROUND)
        if (null != findViewWithTag) {
            findViewWithTag.background = drawable
        }
    }

    fun setTabLayoutBg(color: String) {
        val findViewWithTag = findViewWithTag<View>(TAG_TAB_BACKGROUND)
        if (null != findViewWithTag) {
            findViewWithTag.setBackgroundColor(Color.parseColor(color))
        }
    }

    fun setTabLayoutBg(@DrawableRes res: Int) {
        val findViewWithTag = findViewWithTag<View>(TAG_TAB_BACKGROUND)
        if (null != findViewWithTag) {
            findViewWithTag.setBackgroundResource(res)
        }
    }

    companion object {
        /** A tap on the tab of info selects it, unless the info's interceptSelect vetoes it. */
        @JvmStatic
        fun onTabClick(info: JTabBottomInfo<*>, layout: JTabBottomLayout, view: View?) {
            if (info.interceptSelect()) return
            // Takes the same path as the click listener set up in inflateInfo.
            layout.onSelect(info)
        }
    }
}
