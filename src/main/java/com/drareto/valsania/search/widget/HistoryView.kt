/*
 * Shows a search screen's saved history, a shuffled set of hot keywords and a banner of entry
 * images, all from one inflated layout added as this frame's only child. A tap on a tag in either
 * flow layout looks up the entity at that position and hands its keywords to itemClickListener.
 * The listener is read at tap time, so it may be set after construction. History is loaded from
 * SearchHistory on init and again after clearing, while hot words and banner data arrive through
 * setHotWords and setBanner.
 */
package com.drareto.valsania.search.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drareto.valsania.R
import com.drareto.valsania.home.bean.EnterInfo
import com.drareto.valsania.search.entity.KeywordsEntity
import com.cj.common.tools.AppScreenMgr
import com.cj.common.view.tag.CJTagAdapter
import com.cj.common.view.tag.CJTagFlowLayout
import com.cj.common.view.tag.FlowLayout
import com.stx.xhb.androidx.XBanner
import home.banner.BannerViewBinder
import java.math.BigDecimal
import java.util.Collections
import mine.BannerItemClickListener
import searchhistory.SearchHistory
import searchhistory.ViewUtils

class HistoryView : FrameLayout {
    var hotFlowLayout: CJTagFlowLayout? = null
    private var historyFlowLayout: CJTagFlowLayout? = null
    var inflater: LayoutInflater? = null
    /**
     * Backs the history tags and is replaced on each refreshHistory; tag positions index into it.
     */
    var history: ArrayList<KeywordsEntity>? = null
    private var hotWords: List<KeywordsEntity>? = null
    var layoutHot: ConstraintLayout? = null
    var layoutHistory: ConstraintLayout? = null
    var viewEmpty: View? = null
    var deleteTV: TextView? = null

    /**
     * Current-page part of the banner indicator, set to one at init; it and the other two
     * indicator views are made visible only when there is more than one banner item.
     */
    var tvIndexNumerator: TextView? = null

    var tvIndexDenominator: TextView? = null

    var tvIndex: TextView? = null
    var clBanner: ConstraintLayout? = null
    var xBanner: XBanner? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context)
    }

    fun initView(context: Context) {
        inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent and attached at the end through super.addView, so every
        // findViewById lookup runs on the detached tree first.
        val view = inflater!!.inflate(R.layout.view_history, null)
        hotFlowLayout =
            view.findViewById(R.id.hotFlowLayout) as CJTagFlowLayout?
        historyFlowLayout =
            view.findViewById(R.id.historyFlowLayout) as CJTagFlowLayout?
        layoutHistory = view.findViewById(R.id.layout_history)
        layoutHot = view.findViewById(R.id.layout_hot)
        viewEmpty = view.findViewById(R.id.view_empty)
        deleteTV = view.findViewById(R.id.id_tv_delete)

        // Clear action: notifies the listener, wipes stored history, hides the keyboard, then
        // reloads so the empty placeholder replaces the tags.
        view.findViewById<View>(R.id.id_delete_tv)
            .setOnClickListener {
                if (itemClickListener != null) itemClickListener!!.onClearHistory()
                SearchHistory.clear()
                ViewUtils.hideKeyboard(context, layoutHistory)
                refreshHistory()
            }
        view.findViewById<View>(R.id.id_tv_delete)
            .setOnClickListener {
                // If the label already reads the first text, it flips back and stops; otherwise it
                // switches to that text and re-registers a hot-tag listener that behaves like the
                // one set below.
                if ("取消" == deleteTV!!.text) {
                    deleteTV!!.text = "清空"
                    return@setOnClickListener
                }
                deleteTV!!.text = "取消"
                hotFlowLayout!!.setOnTagClickListener { _, position, _ ->
                    if (itemClickListener != null) {
                        itemClickListener!!.onKeywordClick(hotWords!![position].keywords)
                        ViewUtils.hideKeyboard(context, layoutHot)
                    }
                    false
                }
            }
        if (hotFlowLayout != null) {
            hotFlowLayout!!.setOnTagClickListener(object : CJTagFlowLayout.OnTagClickListener {
                override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                    if (itemClickListener != null) {
                        // Position is the tapped tag's index in the adapter built over hotWords,
                        // so it indexes hotWords directly.
                        itemClickListener!!.onKeywordClick(hotWords!![position].keywords)
                        ViewUtils.hideKeyboard(context, layoutHot)
                    }
                    return false
                }
            })
        }
        if (historyFlowLayout != null) {
            historyFlowLayout!!.setOnTagClickListener(object : CJTagFlowLayout.OnTagClickListener {
                override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                    if (itemClickListener != null) {
                        itemClickListener!!.onKeywordClick(history!![position].keywords)
                        ViewUtils.hideKeyboard(context, layoutHistory)
                    }
                    return false
                }
            })
        }
        // Must run after the flow layouts and placeholder views above are looked up, since it sets
        // their visibility.
        refreshHistory()

        clBanner = view.findViewById(R.id.cl_banner)
        xBanner = view.findViewById(R.id.xbanner)

        tvIndex = view.findViewById(R.id.tv_index)
        tvIndexNumerator = view.findViewById(R.id.tv_index_numerator)
        tvIndexDenominator = view.findViewById(R.id.tv_index_denominator)
        // The indicator starts at page one, and setBanner fills in the total.
        tvIndex?.setText("/")
        tvIndexNumerator?.setText("1")

        super.addView(view)
    }

    fun refreshHistory() {
        // Only a null result counts as no history; any non-null list, even an empty one, shows the
        // flow layout and the clear button.
        history = SearchHistory.load()
        if (history == null) {
            viewEmpty?.visibility = View.VISIBLE
            deleteTV?.visibility = View.GONE
            historyFlowLayout?.visibility = View.GONE
        } else {
            viewEmpty?.visibility = View.GONE
            deleteTV?.visibility = View.VISIBLE
            historyFlowLayout?.visibility = View.VISIBLE
            historyFlowLayout!!.adapter = object : CJTagAdapter<KeywordsEntity>(history) {
                override fun getView(parent: FlowLayout, position: Int): View {
                    val tv: TextView =
                        inflater!!.inflate(R.layout.item_history_keyword, hotFlowLayout, false) as TextView
                    tv.text = history!![position].keywords
                    return tv
                }
            }
        }
    }

    fun setBanner(list: MutableList<EnterInfo>?) {
        list?.let { enterInfos ->
            if (enterInfos.isEmpty()) return
            if (enterInfos.size > 1) {
                tvIndexNumerator?.visibility = VISIBLE
                tvIndex?.visibility = VISIBLE
                tvIndexDenominator?.visibility = VISIBLE
            }
            clBanner?.visibility = VISIBLE
            tvIndexDenominator?.text = enterInfos.size.toString()
            // Only the first item's image is loaded here, to size the banner; the banner gets its
            // data inside this callback, so nothing shows until that image is ready.
            Glide.with(context).asBitmap().load(enterInfos[0].imgUrl).skipMemoryCache(true).into(
                object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Scale the banner height so the image fills the screen width
                        var rate = BigDecimal(AppScreenMgr.getScreenWidth(context))
                            .divide(
                                BigDecimal(resource.width),
                                3,
                                BigDecimal.ROUND_HALF_UP
                            )
                        val params = xBanner?.layoutParams
                        if (params != null) {
                            // Example: a 1080-pixel-wide screen and a 750×300 image give a rate of
                            // 1.440 and a height of 432.
                            params.height = (resource.height * rate.toDouble()).toInt()
                        }
                        xBanner?.layoutParams = params
                        // Falls back to 3000 when the first item has no loop interval; that one
                        // value sets the timing for the whole banner.
                        xBanner?.let { it.setAutoPalyTime(enterInfos[0].loopInterval ?: 3000) }
                        xBanner?.setBannerData(enterInfos)
                        xBanner?.loadImage(BannerViewBinder(2))
                        xBanner?.setOnPageChangeListener(HistoryPageChangeListener(this@HistoryView))
                        xBanner?.setOnItemClickListener(
                            BannerItemClickListener(
                                this@HistoryView, enterInfos, 1
                            )
                        )
                    }
                }
            )
        }
    }

    fun setHotWords(keywords: MutableList<KeywordsEntity>?) {
        if (keywords == null || keywords.isEmpty() && layoutHot != null) {
            layoutHot!!.visibility = View.GONE
        }
        if (keywords == null || keywords.isEmpty()) return
        layoutHot!!.visibility = View.VISIBLE
        // Shuffles the caller's list in place, so each call takes a random selection of up to ten.
        Collections.shuffle(keywords)
        // Copies the first ten into a new list instead of keeping a subList view backed by the
        // caller's list.
        hotWords = if (keywords.size > 10) ArrayList(keywords.subList(0, 10)) else keywords
        hotFlowLayout!!.adapter = object : CJTagAdapter<KeywordsEntity>(hotWords) {
            override fun getView(parent: FlowLayout, position: Int): View {
                val tv: TextView =
                    inflater!!.inflate(R.layout.item_history_keyword, hotFlowLayout, false) as TextView
                // Reads keywords rather than hotWords; the two agree for positions 0 to 9 because
                // hotWords is the head of keywords in the same order. Example: with 15 keywords,
                // position 3 is both keywords[3] and hotWords[3].
                tv.text = keywords[position].keywords
                return tv
            }
        }
    }

    fun setOnItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Callbacks for a tapped keyword from either the hot or the history tags, and for the
     * clear-history action, which fires before storage is cleared.
     */
    interface ItemClickListener {
        fun onKeywordClick(keywords: String)
        fun onClearHistory()
    }

    var itemClickListener: ItemClickListener? = null

    companion object {
        const val DEFAULT_VALUE =0
    }
}
