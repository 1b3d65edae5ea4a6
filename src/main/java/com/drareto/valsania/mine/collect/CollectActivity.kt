/*
 * Shows the user's collected goods as a paged list with a manage mode for selecting items.
 * loadCollectList requests page pageIndex with a page size of 20. Its success handler replaces the
 * adapter data on page 1 or appends on later pages, advances pageIndex, then calls
 * refreshSelection. refreshSelection rebuilds selectedGoods and the header views from the items'
 * isSelected flags. toggleManageMode flips isManaging, clears every selection when leaving it and
 * pushes the mode into the adapter. pageIndex, selectedCount, isManaging and hasMore are public
 * mutable fields beside the adapter, and the listeners built in initData receive the activity
 * itself.
 */
package com.drareto.valsania.mine.collect

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.click.ClickDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.drareto.valsania.R
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.detail.model.CollectGoods
import com.drareto.valsania.tormetro.entity.GoodsData
import com.cj.common.extention.verticalLayout
import com.cj.common.view.CJSpanTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.binding.RefreshListBinding
import app.detail.CollectListRequest
import app.detail.GoodsDetailViewModel
import app.dialog2.CollectConfirmDialog
import app.collect.listener.BatchClickListener
import app.collect.listener.CollectClickListener
import app.collect.listener.CollectListGetter
import app.collect.listener.RefreshCallback
import app.collect.listener.ScrollTopVisibilityListener
import app.collect.listener.SearchGoodsAdapter
import app.click2.ChangeObserver
import app.click2.ClickHandler
import app.listener.DispatchListener
import app.listener.ItemClickHandler
import app.goods.LoadMoreAttacher
import app.home.category.LiveDataObserver
import retrofit2.HttpException
import androidx.viewbinding.ViewBindings

@Route(path = "/app/goods_collect")
class CollectActivity : TQBaseActivity<ViewBinding>() {

    /**
     * Created on first access only; its listener is a CollectClearAction bound to this activity.
     */
    val adapterFactory: CollectConfirmDialog by lazy {
        CollectConfirmDialog(this@CollectActivity).apply {
            listener = CollectClearAction(this@CollectActivity)
        }
    }
    val collectViewModel by lazy { bindViewModel(GoodsDetailViewModel::class.java) }
    /**
     * Rebuilt from scratch by every refreshSelection call, so it reflects the items marked
     * selected at that moment.
     */
    @JvmField
    val selectedGoods = arrayListOf<CollectGoods>()

    /**
     * Read by refreshSelection for the count text and the select-all state; it is kept apart from
     * selectedGoods and is not recomputed from the adapter in this class.
     */
    @JvmField
    var selectedCount = ZERO
    /**
     * 1-based page to request next; a value of 1 makes the next response replace the list instead
     * of appending to it.
     */
    @JvmField
    var pageIndex = 1
    var isLoading = false
    var isManaging = false
    /**
     * False while a request is in flight, true after an error, and otherwise true only when
     * pageIndex was below the response's totalPage.
     */
    var hasMore = false

    var goodsAdapter: SearchGoodsAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun initData(savedInstanceState: Bundle?) {

        val binding = this.binding as RefreshListBinding
        binding.moreImage.setOnClickListener(CollectClickListener(this,0))
        binding.rightText.setOnClickListener(BatchClickListener(this,0))
        binding.actionText.setOnClickListener(ClickHandler(13,this,binding))

        binding.tipText.setOnClickListener(BatchClickListener(this,1))
        binding.titleView.setOnClickListener(CollectClickListener(this,1))

        goodsAdapter = SearchGoodsAdapter().also { adapter ->
            adapter.setOnItemChildClickListener(ItemClickHandler(8, adapter, this))
        }

        with(binding.recyclerView) {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            verticalLayout()
            adapter = goodsAdapter
            LoadMoreAttacher.attach(5,this,binding.refreshLayout,RefreshCallback(this@CollectActivity),
                CollectListGetter(this@CollectActivity))
            addOnScrollListener(ScrollTopVisibilityListener(this,this@CollectActivity))
            binding.backImage.setOnClickListener(ClickDispatcher(this,19))
        }

        with(binding.refreshLayout){
            setOnRefreshListener(DispatchListener(this@CollectActivity,10))
            // The refresh layout handles only pull-to-refresh; its own pull-up loading stays off.
            setEnableLoadMore(false)
        }

        // The first load runs with pageIndex 1, so it fills the list from empty.
        loadCollectList()
        // Events posted on the refresh key reach ChangeObserver only while this activity's
        // lifecycle allows delivery.
        LiveEventBus.get<Any?>("refresh").observe(this, ChangeObserver(this,5))
    }

    /**
     * 状态栏颜色
     */
    override fun getStatusBarColor(): Int {
        return R.color.black_1a1a1a
    }


    override fun isImmersive(): Boolean {
        return true
    }


    fun refreshSelection() {
        // Cleared before re-collecting, so repeated calls never leave duplicates.
        selectedGoods.clear()
        val binding = this.binding as RefreshListBinding
        binding.spanText.visibility = if (selectedCount == ZERO) View.GONE else View.VISIBLE
        // A null adapter or null data counts as not empty here, since null == true is false.
        val isEmpty = goodsAdapter?.data?.isEmpty() == true
        // The emptyLayout bar shows only in manage mode with at least one item.
        binding.emptyLayout.visibility = if (!isEmpty && isManaging) View.VISIBLE else View.GONE
        binding.rightText.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // Select-all is on only when every item is selected and there is at least one: 3 items
        // with selectedCount 3 gives true, while 0 items with count 0 gives false through the ZERO
        // check.
        binding.actionText.isSelected = (goodsAdapter?.data?.size == selectedCount) && selectedCount != ZERO
        // Cleared before the spans are rebuilt; the three commits below hold the label, the count
        // in #FF0042 and the unit character.
        binding.spanText.text = ""
        if (selectedCount != ZERO) {
            binding.spanText
                .spannable("已选")
                .commit()
            binding.spanText
                .spannable("$selectedCount")
                .color(Color.parseColor("#FF0042"))
                .commit()
            binding.spanText
                .spannable("件")
                .commit()
        }

        if (goodsAdapter != null) {
            for (i in goodsAdapter?.data!!.indices) {
                val data = goodsAdapter?.data!![i]
                if (data.isSelected) {
                    // Integer.parseInt throws NumberFormatException when platformType is not a
                    // decimal integer, stopping the rebuild partway.
                    selectedGoods.add(CollectGoods(data.goodsId,Integer.parseInt(data.platformType)))
                }
            }
        }
    }


    /**
     * Turning manage mode off resets every item's isSelected, selectedCount and selectedGoods, and
     * rewrites the count text to show 0; turning it on only changes the button label. In both
     * cases the adapter is redrawn with the new editMode.
     */
    fun toggleManageMode() {
        val binding = this.binding as RefreshListBinding
        if (isManaging) {
            isManaging = false
            binding.rightText.text = "管理"
            goodsAdapter?.data?.let { items -> items.forEach { it.isSelected = false } }
            selectedCount = ZERO
            selectedGoods.clear()

            binding.actionText.isSelected = false
            binding.spanText.text = ""
            binding.spanText
                .spannable("已选")
                .commit()
            binding.spanText
                .spannable("$selectedCount")
                .color(Color.parseColor("#FF0042"))
                .commit()
            binding.spanText
                .spannable("件")
                .commit()

        }else {
            isManaging = true
            binding.rightText.text = "完成"
        }
        // Uses the updated isManaging, so the bar hides when leaving manage mode even if items
        // remain.
        binding.emptyLayout.visibility = if (isManaging) View.VISIBLE else View.GONE

        goodsAdapter?.let { adapter ->
            adapter.editMode = isManaging
            // A full redraw is needed because every row's selection flag and edit mode may have
            // changed.
            adapter.notifyDataSetChanged()
        }

    }


    @SuppressLint("SetTextI18n")
    fun loadCollectList() {
        getViewModel().showLoading()
        // Stays false until a response or an error sets it.
        hasMore = false
        val networkRequestHandler = { response: TQListResponse<GoodsData>? ->
            getViewModel().hideLoading()
            val binding = this.binding as RefreshListBinding
            binding.footerText.text = if (response?.totalCount == ZERO) "收藏" else "收藏(${response?.totalCount})"
            with(binding.refreshLayout) {
                // Both finish calls run after any response, so whichever of refresh or load-more
                // started the request is stopped.
                finishLoadMore(true)
                finishRefresh(true)
            }

            goodsAdapter?.let { adapter ->

                if (pageIndex == 1) {
                    // Page 1 drops the previous not-more footer and replaces all data; later pages
                    // append the response list when it is non-null.
                    adapter.removeAllFooterView()
                    adapter.setNewInstance(response?.list as MutableList<GoodsData>?)
                } else {
                    response?.let { res -> res.list?.let { list -> adapter.addData(list) } }
                }

                if (adapter.data.isEmpty()) {
                    adapter.setEmptyView(R.layout.layout_pager_view)
                }

                // A missing totalPage counts as 1. Example: pageIndex 2 with totalPage 3 gives
                // true; pageIndex 3 with totalPage 3 gives false and adds the not-more footer.
                hasMore = pageIndex < (response?.totalPage ?: 1)
                if (!hasMore) {
                    val footerView = View.inflate(this, R.layout.layout_not_more, null)
                    adapter.addFooterView(footerView)
                }
                // Advanced only on success; after page 1 of 3 the next request asks for page 2.
                pageIndex++
                if (selectedCount < adapter.data.size) {
                    isLoading = false
                }
            }
            refreshSelection()
        }

        // pageIndex is not advanced on failure, so the next call asks for the same page again.
        val errorHandler: (Throwable) -> Unit = { e: Throwable ->
            getViewModel().hideLoading()
            hasMore = true
            with(this.binding as RefreshListBinding) {
                // A failed first page ends the refresh and clears the list behind the empty view;
                // a failed later page only ends the load-more and keeps loaded items.
                if (pageIndex == 1) {
                    refreshLayout.finishRefresh(false)
                    if (e is HttpException) {
                        goodsAdapter?.let { adapter ->
                            adapter.setEmptyView(R.layout.layout_empty_view)
                            adapter.setNewInstance(ArrayList<GoodsData>())
                        }
                    } else {
                        goodsAdapter?.let { adapter ->
                            adapter.setEmptyView(R.layout.layout_empty_view)
                            adapter.setNewInstance(ArrayList<GoodsData>())
                        }
                    }
                } else {
                    refreshLayout.finishLoadMore(false)
                }
            }
        }

        val model = getViewModel()
        // Failures go to errorHandler, and delivered responses reach networkRequestHandler through
        // LiveDataObserver.
        model
            .apiRequest(CollectListRequest(model, pageIndex, 20, null), errorHandler)
            .observe(this, LiveDataObserver(networkRequestHandler,12))
    }

    fun getViewModel(): GoodsDetailViewModel = collectViewModel

    /**
     * Same inflate-and-check pattern: missingId is set before each lookup so the exception names
     * the first missing view. The RelativeLayout is required but not stored in the binding.
     */
    override fun getViewBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131427359, null, false)
        // Tracks the id of the view checked last, for the error message
        var missingId = 2131231118
        val backImage = ViewBindings.findChildViewById(view, 2131231118) as ImageView?
        if (backImage != null) {
            missingId = 2131231140
            val moreImage = ViewBindings.findChildViewById(view, 2131231140) as ImageView?
            if (moreImage != null) {
                missingId = 2131231273
                val emptyLayout = ViewBindings.findChildViewById(view, 2131231273) as ConstraintLayout?
                if (emptyLayout != null) {
                    missingId = 2131231573
                    val refreshLayout = ViewBindings.findChildViewById(view, 2131231573) as SmartRefreshLayout?
                    if (refreshLayout != null) {
                        missingId = 2131231606
                        if ((ViewBindings.findChildViewById(view, 2131231606) as RelativeLayout?) != null) {
                            missingId = 2131231610
                            val recyclerView = ViewBindings.findChildViewById(view, 2131231610) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = 2131231847
                                val titleView = ViewBindings.findChildViewById(view, 2131231847) as TextView?
                                if (titleView != null) {
                                    missingId = 2131231970
                                    val rightText = ViewBindings.findChildViewById(view, 2131231970) as TextView?
                                    if (rightText != null) {
                                        missingId = 2131232043
                                        val tipText = ViewBindings.findChildViewById(view, 2131232043) as TextView?
                                        if (tipText != null) {
                                            missingId = 2131232054
                                            val actionText = ViewBindings.findChildViewById(view, 2131232054) as TextView?
                                            if (actionText != null) {
                                                missingId = 2131232055
                                                val spanText = ViewBindings.findChildViewById(view, 2131232055) as CJSpanTextView?
                                                if (spanText != null) {
                                                    missingId = 2131232101
                                                    val footerText = ViewBindings.findChildViewById(view, 2131232101) as TextView?
                                                    if (footerText != null) {
                                                        // The root must be a ConstraintLayout, or this cast
                                                        // throws ClassCastException.
                                                        return RefreshListBinding(view as ConstraintLayout, backImage, moreImage,
                                                            emptyLayout, refreshLayout, recyclerView, titleView, rightText,
                                                            tipText, actionText, spanText, footerText)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    companion object {
        const val ZERO = 0
    }
}
