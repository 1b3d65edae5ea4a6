/*
 * Shows a paged list of goods and builds a share for a tapped item. initData sets up the adapter,
 * the load-more attacher, a back-to-top button and pull-to-refresh, then loads page 1. loadGoods
 * fetches one page, and the fields page and hasMore carry paging state between calls. A share tap
 * first posts the item through addGoodsRequest and stores the returned collectId. shareGoods then
 * fetches share data with that id, and either requests storage permissions with a
 * SellerSharePermissionCallback or hands everything to SharePosterDialog2.
 */
package com.drareto.valsania.tormetro

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drareto.valsania.R
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.detail.model.GoodsInfo
import com.drareto.valsania.detail.model.PictureInfo
import com.drareto.valsania.tormetro.entity.AddData
import com.drareto.valsania.tormetro.entity.GoodsData
import com.drareto.valsania.tormetro.entity.ShareData
import com.cj.common.extention.verticalLayout
import com.cj.common.permission.CJPermissionMgr
import com.cj.common.tools.AppScreenMgr
import databinding.ActivityShellerGoodsBinding
import app.home.viewmodel.HomeViewModel
import app.goods.LoadMoreAttacher
import retrofit2.HttpException
import app.dialog2.SharePosterDialog2
import app.tormetro.viewmodel.HelpShellerViewModel
import app.tormetro.ui.GoodsListCallback
import app.tormetro.ui.SellerSharePermissionCallback

@Route(path = "/app/shellergoods")
class ShellerGoodsActivity : TQBaseActivity<ActivityShellerGoodsBinding>() {

    /**
     * Next page to request, starting at 1; loadGoods increments it only after a non-null response.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * Read by the load-more attacher as its condition. It is false while a request runs, so no
     * second load starts on top of it.
     */
    private var hasMore = false
    val viewModel: HelpShellerViewModel by lazy { bindViewModel(HelpShellerViewModel::class.java) }
    var enterId = ""
    var from = ""
    private val adViewModel: HomeViewModel by lazy { bindViewModel(HomeViewModel::class.java) }
    private val shareHelper: SharePosterDialog2 by lazy { SharePosterDialog2(this) }
    override fun initData(savedInstanceState: Bundle?) {
        enterId = intent.getStringExtra("enterId") ?: ""
        from = intent.getStringExtra("from") ?: ""
        val rv = binding.recyclerView
        rv.verticalLayout()
        val adapter = GoodsHelpAdapter(true, 1)
        adapter.addChildClickViewIds(R.id.tv_goods_share)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val temp = adapter.data[position] as GoodsData
            when (view.id) {
                R.id.tv_goods_share -> {
                    // The goods are collected first; the returned collect id is needed for the share request
                    viewModel.addGoodsRequest(temp).observe(this) { data: AddData? ->
                        temp.collectId = data?.collectId
                        shareGoods(temp)
                    }
                }
            }
        }
        // Returning true consumes the long click, so nothing else handles it.
        adapter.setOnItemChildLongClickListener { adapter, view, position ->
            true
        }
        // This empty view only shows until loadGoods replaces it through setEmptyLayout.
        val empty = View.inflate(this, R.layout.layout_empty_sheller_goods, null)
        adapter.emptyView = empty
        rv.adapter = adapter

        // Loads the next page while more pages remain
        LoadMoreAttacher.attach(5, rv, binding.refreshLayout, {
            loadGoods()
        }) {
            hasMore
        }

        // Running vertical scroll offset, shared by the scroll listener and the back-to-top click.
        // Example: with a screen height of 2000, scrolling down 2100 shows the button, and
        // scrolling back up 200 (total 1900) hides it.
        var totalDy = 0
        val rvGoods = binding.recyclerView
        rvGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
                if (totalDy > AppScreenMgr.getScreenHeight(this@ShellerGoodsActivity)) {
                    binding.backToTop.visibility = View.VISIBLE
                } else {
                    binding.backToTop.visibility = View.GONE
                }
            }
        })
        binding.backToTop.setOnClickListener {
            rvGoods.scrollToPosition(0)
            // Resetting the total makes counting restart from the top; without this, the next
            // small scroll would show the button again at once.
            totalDy = 0
            binding.backToTop.visibility = View.GONE
        }
        binding.backIcon.setOnClickListener { finish() }
        binding.titleView.setOnClickListener { }
        // Resetting page to 1 makes the success branch replace the list rather than append to it.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadGoods()
        }
        // The refresh layout's own load-more is turned off, so paging happens only through
        // LoadMoreAttacher.
        binding.refreshLayout.setEnableLoadMore(false)
        loadGoods()

        // The result goes to GoodsListCallback; the empty onFail ignores failures.
        adViewModel.getShowInfoSimple(
            "103",
            0,
            onFail = {
            }).observe(this, GoodsListCallback(this))
    }

    override fun getViewBinding(): ActivityShellerGoodsBinding =
        ActivityShellerGoodsBinding.inflate(layoutInflater)

    private fun loadGoods() {
        // Cleared before the request, and set back to true on error so that a later load-more can
        // retry.
        hasMore = false
        viewModel.ShellerGoodsRequest(page, pageSize, errorCallback = { e ->
            hasMore = true
            val refreshLayout = binding.refreshLayout
            refreshLayout.finishRefresh(false)
            refreshLayout.finishLoadMore(false)
            if (page == 1) {
                // Only a first-page failure changes the list. An HttpException and any other error
                // both lead to the HTTP-exception empty layout and an empty list.
                if (e is HttpException) {
                    if (binding.recyclerView.adapter != null) {
                        (binding.recyclerView.adapter as GoodsHelpAdapter).run {
                            setEmptyLayout(R.layout.layout_http_exception)
                            setNewData(mutableListOf())
                        }
                    }
                } else {
                    if (binding.recyclerView.adapter != null) {
                        (binding.recyclerView.adapter as GoodsHelpAdapter).run {
                            setEmptyLayout(R.layout.layout_http_exception)
                            setNewData(mutableListOf())
                        }
                    }
                }
            }
        }).observe(this) { resp: TQListResponse<GoodsData>? ->
            if (resp != null) {
                binding.refreshLayout.run {
                    finishRefresh(true)
                    finishLoadMore(true)
                }
                if (binding.recyclerView.adapter != null) {
                    (binding.recyclerView.adapter as GoodsHelpAdapter).run {
                        // Page 1 replaces the list, and later pages append. A null list on a later
                        // page adds nothing.
                        if (page == 1) {
                            setNewData(resp.list as MutableList<GoodsData>?)
                        } else {
                            resp.list?.let {
                                addData(it)
                            }
                        }
                        // This check runs after replacing or appending, so an empty first page
                        // switches to the plain empty layout.
                        if (data.isEmpty()) {
                            setEmptyLayout(R.layout.simple_layout_empty)
                        }
                    }
                    // Example: with totalPage 3, loading page 3 sets hasMore to false and page to
                    // 4, so the attacher stops loading. Both updates are skipped if the adapter is
                    // null.
                    hasMore = page < resp.totalPage
                    page++
                }

            }
        }
    }

    fun shareGoods(goods: GoodsData) {
        val list = arrayListOf<PictureInfo>()
        // The share carries one picture, which is the cover image.
        list.add(PictureInfo(0, goods.coverImg, true, true))
        // This depends on collectId, which the collect step sets before calling this method.
        viewModel.ShareInfoRequest(goods.collectId).observe(this) { resp: ShareData? ->
            resp?.let {
                val goodsInfo = GoodsInfo()
                goodsInfo.zkPrice = goods.zkPrice
                goodsInfo.afterCouponPrice = goods.afterCouponPrice
                goodsInfo.title = goods.title
                // On a parse failure the exception is swallowed, and platformType keeps whatever
                // value GoodsInfo already holds.
                try {
                    goodsInfo.platformType = Integer.parseInt(goods.platformType)
                } catch (e: Exception) {
                }
                try {
                    // A null userType stays null, and an unparsable one leaves the field
                    // unchanged.
                    goodsInfo.userType = goods.userType?.let { Integer.parseInt(it) }
                } catch (e: Exception) {
                }
                goodsInfo.freeShipment = 0
                goodsInfo.couponPrice = goods.couponPrice
                goodsInfo.shareUrl = resp.shareUrl

                // Only platform types 2 and 3 with a user name go through the share helper
                if (goods.platformType?.toIntOrNull() == 2 || goods.platformType?.toIntOrNull() == 3) {
                    if (TextUtils.isEmpty(resp.userName)) {
                        // Both permission paths set showCode to 1 and pass goodsInfo and the
                        // picture list to the callback. They then return, so the share helper
                        // below is not used.
                        goodsInfo.showCode = 1
                        CJPermissionMgr.requstPermission(
                            this, arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), SellerSharePermissionCallback(goodsInfo, this, list)
                        )
                        return@observe
                    }
                } else {
                    goodsInfo.showCode = 1
                    CJPermissionMgr.requstPermission(
                        this, arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), SellerSharePermissionCallback(goodsInfo, this, list)
                    )
                    return@observe
                }

                // If the share data has no title, it falls back to the goods title before the data
                // reaches the helper.
                if (TextUtils.isEmpty(resp.title)) {
                    resp.title = goods.title
                }
                // Goods info, pictures and share data are all set before shareMiniProgram runs.
                shareHelper.setGoodsInfo(goodsInfo)
                shareHelper.setPictures(list)
                shareHelper.setShareData(resp)
                shareHelper.shareMiniProgram()
            }
        }
    }

    override fun isLightStatusBar() = false

    override fun isImmersive() = true

    /** The collect answer of an item list tap: keeps the collect id, then shares the goods. */
    class CollectCallback(private val activity: ShellerGoodsActivity, private val goods: GoodsData) : (AddData?) -> Unit { override fun invoke(data: AddData?) { goods.collectId = data?.collectId; activity.shareGoods(goods) } }

    companion object {

        const val DEFAULT_INDEX = 0
    }

}
