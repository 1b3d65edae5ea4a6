/*
 * Shows one ranked goods list for a single sub-rank of a platform, fetched page by page and
 * rendered through RankListAdapter inside a pull-to-refresh layout. Arguments supply the platform,
 * the index of its sub-rank and a material source. initView builds the list, wires refresh,
 * load-more and a back-to-top button, then calls loadData with a reset. loadData serves both first
 * loads and later pages: page and hasMore are shared between the request callbacks and the
 * load-more check, and page moves forward only after a successful response.
 */
package app.hotsale

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.RankListBinding
import androidx.viewbinding.ViewBindings
import app.click.ClickDispatcher
import app.goods.LoadMoreAttacher
import app.hotsale.adapter.RankListAdapter
import app.home.category.ChangeObserver
import app.listener.DispatchListener
import app.listener.ItemClickHandler
import app.listener.SecondaryListener
import app.net.api.ApiHostBase
import app.net.api.RankListLoader
import app.base.BaseBindingFragment
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.hotsale.entity.HotPlatForm
import com.drareto.valsania.hotsale.entity.HotSelGoodsData
import com.cj.common.extention.getDp
import com.cj.common.extention.verticalLayout
import com.cj.common.http.exception.HttpException
import com.cj.common.tools.AppScreenMgr
import com.cj.common.view.CJDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RankListFragment : BaseBindingFragment<ViewBinding>() {
    companion object {
        const val firstPage = 1
    }

    /**
     * Running sum of the vertical scroll deltas since the view was built; it decides whether the
     * back-to-top button is shown.
     */
    var scrollOffset = 0
    /**
     * Next page to request, starting at 1. It is advanced only after a successful response, so a
     * failed load-more asks for the same page again.
     */
    private var page = 1
    private val pageSize = 15

    /**
     * Read by the load-more lambda. It is cleared at the start of every request, so while a
     * request is pending that lambda sees no more data.
     */
    private var hasMore = false

    /**
     * Cast to a non-null type, so a missing or differently typed "param1" argument fails here on
     * first access.
     */
    val platform: HotPlatForm by lazy {
        (arguments?.getSerializable("param1")) as HotPlatForm
    }
    /**
     * Null when there are no arguments; each use falls back to index 0 in that case.
     */
    val position by lazy {
        (arguments?.getInt("param2",0))
    }
    private val materialSource: String by lazy {
        (arguments?.getString("param3","")) ?: ""
    }
    private val viewModel: ApiHostBase by lazy { getViewModel(ApiHostBase::class.java) }


    override fun initView(savedInstanceState: Bundle?) {
        var homeDecoration: CJDecoration? = null
        context?.apply {
            homeDecoration = CJDecoration(this)
            homeDecoration!!.divideColor = Color.TRANSPARENT
            homeDecoration!!.orientation = RecyclerView.HORIZONTAL
            homeDecoration!!.verticalItemOffsets = getDp(10)
        }
        (binding as RankListBinding?)?.apply {
            recyclerView.apply {
                verticalLayout()
                // 创建适配器
                RankListAdapter(platform.subRankType.get(position ?: 0).value).apply {
                    // 设置条目点击事件
                    setOnItemClickListener(ItemClickHandler(7, this, this@RankListFragment))

                }.also {
                    adapter = it
                }
                // Load-more from the attacher always fetches the next page without a reset and is
                // gated by the current hasMore value.
                LoadMoreAttacher.attach(5, this, (binding as RankListBinding?)?.refreshLayout, {
                    loadData(false, false)
                }, { hasMore })
                homeDecoration?.let {
                    addItemDecoration(it)
                }
            }


            refreshLayout.apply {
                setEnableLoadMore(true)
                setEnableRefresh(true)
                setOnRefreshListener(DispatchListener(this@RankListFragment, 7))
                setOnLoadMoreListener(SecondaryListener(this@RankListFragment, 8))
            }

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Example: with a screen height of 2000 px, scrolling down 2100 px shows the
                // button, and scrolling back up 200 px (offset 1900) hides it again.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 累加纵向滚动距离
                    scrollOffset += dy
                    // 超过屏幕高度显示按钮
                    if (scrollOffset > AppScreenMgr.getScreenHeight(requireContext())) {
                        (binding as RankListBinding?)?.backToTop?.visibility = View.VISIBLE
                    } else {
                        (binding as RankListBinding?)?.backToTop?.visibility = View.GONE
                    }
                }
            })
            backToTop.setOnClickListener(ClickDispatcher(this@RankListFragment, 14))
        }

        loadData(true, false)
    }

    /**
     * Inflates the layout and looks up its three required children in turn. id is updated before
     * each lookup, so if a child is missing the exception names that child's resource.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        val view = layoutInflater.inflate(2131427484, null, false)
        var id = 2131231118
        val backTop = ViewBindings.findChildViewById(view, 2131231118) as ImageView?
        if (backTop != null) {
            id = 2131231565
            val recyclerView = ViewBindings.findChildViewById(view, 2131231565) as RecyclerView?
            if (recyclerView != null) {
                id = 2131231574
                val refreshLayout = ViewBindings.findChildViewById(view, 2131231574) as SmartRefreshLayout?
                if (refreshLayout != null) {
                    return RankListBinding(view as ConstraintLayout, backTop, recyclerView, refreshLayout)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    fun loadData(boolean: Boolean, バグ: Boolean) {
        hasMore = false
        // A reset, as on the first load, restarts from page 1 and clears the layout's no-more-data
        // state.
        if (boolean) {
            page = 1
            (binding as RankListBinding?)?.refreshLayout?.setNoMoreData(false)
        }
        viewModel.apiRequest(
            RankListLoader(
                viewModel,
                page,
                pageSize,
                materialSource,
                platform.acType,
                platform.subRankType.get(position ?: 0).value
            ),
            {
                // On error, hasMore is set back to true so a later load-more can retry. On page 1
                // the list is emptied and an empty view is shown for any kind of error; on later
                // pages only the load-more state is closed as failed.
                if (!isDetached) {
                    // 清理加载状态
                    viewModel.cleanupLiveData()
                    // 设置有更多数据
                    hasMore = true

                    ((binding as RankListBinding?)?.recyclerView?.adapter as? RankListAdapter)?.apply {
                        // 第一页加载失败
                        if (page == 1) {
                            setNewInstance(ArrayList()) // 清空数据
                            when (it) {
                                is HttpException -> {
                                    setEmptyView(2131427464)
                                }

                                else -> {
                                    setEmptyView(2131427464)
                                }
                            }
                            (binding as RankListBinding?)?.refreshLayout?.finishRefresh(false)
                        } else {
                            // 后续页加载失败
                            (binding as RankListBinding?)?.refreshLayout?.finishLoadMore(false)
                        }
                    }



                }
            }

        ).observe(
            this,
            ChangeObserver({ response: TQListResponse<HotSelGoodsData>? ->
                if (response != null && !isDetached) {
                    (binding as RankListBinding?)?.let { binding ->
                        // 清理加载状态
                        viewModel.cleanupLiveData()
                        // 更新UI
                        val refreshLayout = binding.refreshLayout
                        // Both finish calls run whichever gesture started the request, so the
                        // active indicator stops either way.
                        refreshLayout.finishRefresh(true)
                        refreshLayout.finishLoadMore(true)

                        val adapter = binding.recyclerView.adapter as? RankListAdapter
                        if (adapter != null) {
                            // On page 1 the response replaces the list. Load-more is re-enabled
                            // whenever the new list has items, which also undoes a disable left by
                            // an earlier last page.
                            if (page == 1) {
                                adapter.setNewInstance(response.list as MutableList<HotSelGoodsData>?)
                                if (response.list?.isEmpty() == true) {
                                    adapter.setEmptyView(2131427464)
                                }
                                if (adapter.data.size == 0) {
                                    refreshLayout.setEnableLoadMore(false)
                                } else {
                                    refreshLayout.setEnableLoadMore(true)
                                }
                            } else {
                                response.list?.let { list ->
                                    adapter.addData(list)
                                }
                            }
                            // Here page is the page just loaded. Example: with totalPage 3,
                            // loading page 1 or 2 moves page to 2 or 3, and loading page 3 stops
                            // paging and disables load-more.
                            if (page >= response.totalPage) {
                                // 没有更多数据
                                hasMore = false
                                refreshLayout.setEnableLoadMore(false)
                            } else {
                                // 有更多数据
                                hasMore = true
                                // 下一页递增
                                ++page
                            }
                        }
                    }
                }

            }, 4)
        )
    }

    override fun onResume() {
        super.onResume()
    }

}
