/*
 * Shows a paged list of fans with four tabs, pull-to-refresh, scroll-triggered paging and a
 * back-to-top button. initView reads the arguments and wires the adapter and listeners. In normal
 * mode it loads the first page at once; in search mode it waits for a "fans_search" bus event.
 * loadData fetches whatever page currentPage holds, either replaces or appends the adapter data,
 * recomputes hasMore and advances currentPage. It never resets the page itself. RemarkCallback
 * saves an edited remark and hands the result, with the item's position, to a separate updater.
 */
package com.drareto.valsania.mine.fans.act

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.home.category.ItemChildClickListener
import com.drareto.valsania.R
import com.drareto.valsania.mine.fans.entity.FansInfo
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.dp
import com.cj.common.extention.verticalLayout
import com.cj.common.tools.AppScreenMgr
import com.cj.common.view.CJDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding.FansListBinding
import com.drareto.valsania.mine.fans.act.FansRemarkUpdater as RemarkSavedHandler
import com.drareto.valsania.mine.fans.act.FansListErrorHandler as RemarkErrorHandler
import app.click2.ChangeObserver as DispatchListener
import app.click2.ClickHandler as TabClickListener
import app.fans.FansViewModel
import app.fans.FetchFansList
import app.fans.SaveRefRemark
import app.fans.item.FansItemProvider as FansListAdapter
import app.goods.LoadMoreAttacher
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.launch
import app.listener.ChangeObserver
import listener.RefreshListener
import app.listener.SecondaryListener
import app.listener.ActivityClickListener as ToggleClickListener
import app.tormetro.ui.ScrollToTopClickListener
import app.channelflow.internal.ToastUtil

class FansListFragment : BaseBindingFragment<FansListBinding>() {

    /**
     * Stays 0 only until initView runs. When arguments exist but lack "category_id", getInt gives
     * 0; the fallback 1 applies only when arguments is null.
     */
    var categoryId: Int = 0
    var isSearch: Boolean = false
    /**
     * LoadMoreAttacher reads this through a lambda. loadData clears it first, so no further page
     * is requested while one is in flight. Only a successful response with a non-null list sets it
     * again.
     */
    var hasMore: Boolean = false
    var isLoading: Boolean = false
    var sortField: String = "id"
    var keyword: String = ""

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, as registerForActivityResult requires.
     */
    val remarkEditLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SecondaryListener(this@FansListFragment, 8)
    )

    val viewModel: FansViewModel by lazy {
        createViewModel(FansViewModel::class.java)
    }

    /**
     * The first loadData call skips showLoading; every later call shows it.
     */
    var isFirstLoad = true
    var currentPage = 1
    val pageSize = 20
    /**
     * Lazy, so isSearch is read on first access. That happens in initView after isSearch is
     * assigned from the arguments, so the adapter sees the argument value.
     */
    val adapter: FansListAdapter by lazy {
        FansListAdapter(isSearch)
    }

    override fun initView(savedInstanceState: Bundle?) {
        categoryId = arguments?.getInt("category_id") ?: 1
        isSearch = arguments?.getBoolean("isSearch", false) == true

        val itemDecoration = CJDecoration(requireContext()).apply {
            verticalItemOffsets = 0.dp
            hasHead = true
            headDivideHeight = 0.dp
            divideColor = Color.parseColor("#f7f7f7")
        }

        binding?.apply {
            recyclerView.verticalLayout()
            val fansAdapter = this@FansListFragment.adapter
            fansAdapter.addChildClickViewIds(R.id.paidiangongcehngiv)
            fansAdapter.addChildClickViewIds(R.id.fengshitab5)
            fansAdapter.setOnItemChildClickListener(ItemChildClickListener(fansAdapter, this@FansListFragment, recyclerView, 1))
            recyclerView.adapter = fansAdapter

            LoadMoreAttacher.attach(
                5,
                recyclerView,
                this@FansListFragment.binding?.refreshLayout,
                { loadData() },
                { hasMore }
            )

            // 滚动距离超过一屏时显示回到顶部按钮
            val scrollDistance = IntRef()
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Sums signed dy, so scrolling back up lowers the total. For example,
                    // scrolling down 3000px on a 2400px screen shows the button, and scrolling up
                    // 700px hides it again. The same IntRef is passed to the back-to-top listener.
                    scrollDistance.element += dy
                    val screenHeight = AppScreenMgr.getScreenHeight(this@apply.recyclerView.context)
                    if (scrollDistance.element > screenHeight) {
                        scrollToTop.visibility = View.VISIBLE
                    } else {
                        scrollToTop.visibility = View.GONE
                    }
                }
            })
            scrollToTop.setOnClickListener(ScrollToTopClickListener(recyclerView, scrollDistance, this, 3))

            refreshLayout.apply {
                // The layout's own load-more is turned off; paging goes through LoadMoreAttacher,
                // which calls loadData while hasMore is true.
                setEnableLoadMore(false)
                setPrimaryColorsId(R.color.taobao_red, R.color.white)
                setOnRefreshListener(RefreshListener(this@FansListFragment, 11))
            }

            // The first tab starts selected. Each listener gets the whole list, so a click can
            // update the selection across all four.
            val tabTexts = listOf(tab1, tab2, tab3, tab4)
            tab1.isSelected = true
            tabTexts.forEach { tx ->
                tx.setOnClickListener(TabClickListener(15, this@FansListFragment, tabTexts))
            }

            hiddenToggle.setOnClickListener(ToggleClickListener(this@FansListFragment, 23))
        }

        // 搜索模式下：隐藏筛选栏和隐藏按钮，只通过 LiveEventBus 接收搜索触发
        if (isSearch) {
            binding?.filterBar?.visibility = View.GONE
            binding?.hiddenToggle?.visibility = View.GONE
            LiveEventBus.get<Any?>("fans_search").observe(
                this,
                ChangeObserver(this@FansListFragment, 4)
            )
        } else {
            LiveEventBus.get<Any?>("fans_tab_select").observe(
                this,
                DispatchListener(this@FansListFragment, 7)
            )
            // Only normal mode loads at once; search mode loads nothing until the bus event
            // arrives.
            loadData()
        }

        // 初始化按钮图标
        refreshHiddenIcon()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FansListBinding {
        return FansListBinding.bind(inflater.inflate(R.layout.fans_list, container, false))
    }

    fun loadData() {
        if (!isFirstLoad) {
            viewModel.showLoading()
        }
        isFirstLoad = false
        hasMore = false
        isLoading = true

        // The trailing lambda is the failure path. It finishes refresh and load-more, and on page
        // 1 shows layout_empty_view. isLoading is reset only when the refresh layout still exists.
        val liveData = viewModel.apiRequest(
            FetchFansList(viewModel, categoryId, sortField, keyword, currentPage, pageSize)
        ) {
            viewModel.hideLoading()
            binding?.refreshLayout?.let { refreshLayout ->
                refreshLayout.finishLoadMore(true)
                refreshLayout.finishRefresh(true)
                isLoading = false
                if (currentPage == 1) {
                    (binding?.recyclerView?.adapter as FansListAdapter).setEmptyView(R.layout.layout_empty_view)
                }
            }
        }

        liveData.observe(this) { response ->
            viewModel.hideLoading()
            isLoading = false
            binding?.refreshLayout?.let { refreshLayout ->
                refreshLayout.finishLoadMore(true)
                refreshLayout.finishRefresh(true)
            }

            // The success path sets a different empty layout on page 1 before the data arrives. It
            // is therefore shown only if the list comes back empty.
            if (currentPage == 1) {
                (binding?.recyclerView?.adapter as FansListAdapter).setEmptyView(R.layout.empty_view_support)
            }

            if (response != null) {
                val dataList = response.list
                if (dataList != null) {
                    if (currentPage == 1) {
                        (binding?.recyclerView?.adapter as FansListAdapter).setNewInstance(dataList as MutableList<Any>)
                        if (dataList.isEmpty()) {
                            ToastUtil.show("未查询到粉丝信息")
                        }
                    } else {
                        (binding?.recyclerView?.adapter as FansListAdapter).addData(dataList)
                    }

                    // Example: totalCount 45. After pages 1 and 2 there are 40 rows, so hasMore is
                    // true. Page 3 adds 5 rows, and since 45 > 45 is false, paging stops.
                    hasMore = response.totalCount > adapter.data.size
                    // Advances only when the list is non-null. A null response or null list leaves
                    // currentPage unchanged and hasMore false.
                    currentPage++

                    val fansAdapter = binding?.recyclerView?.adapter as FansListAdapter
                    // A non-empty list starts UpdateItemsJob in lifecycleScope, so it is cancelled
                    // with the fragment. An empty list only removes footers.
                    if (fansAdapter.data.size > 0) {
                        lifecycleScope.launch(block = UpdateItemsJob(this, fansAdapter))
                    } else {
                        fansAdapter.removeAllFooterView()
                    }
                }
            }
        }
    }

    /**
     * Called with the new remark text for one row. position identifies the adapter row that the
     * updater changes after the save.
     */
    class RemarkCallback(
        private val fragment: FansListFragment,
        private val paid: FansInfo,
        private val adapter: FansListAdapter,
        private val position: Int
    ) : (String) -> Unit {
        override fun invoke(newRemark: String) {
            fragment.viewModel.showLoading()
            val viewModel = fragment.viewModel
            // Failures go to RemarkErrorHandler. Successes are observed with the fragment as
            // lifecycle owner, so the result is delivered only while it is active.
            val liveData = viewModel.apiRequest(
                SaveRefRemark(viewModel, paid.id, newRemark),
                RemarkErrorHandler(fragment)
            )
            val onSaved = RemarkSavedHandler(paid, newRemark, adapter, position, fragment)
            liveData.observe(fragment) { data -> onSaved(data) }
        }
    }

    fun refreshHiddenIcon() {
        binding?.hiddenToggle?.let { hiddenToggle ->
            val isHidden = MMkvUtil.get("fans_list_hidden", true) as Boolean
            hiddenToggle.setImageResource(if (isHidden) R.drawable.taoqan_eye else R.drawable.taoqan_eye_closed)
        }
    }

}
