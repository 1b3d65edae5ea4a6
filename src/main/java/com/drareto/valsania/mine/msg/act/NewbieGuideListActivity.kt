/*
 * Shows a paged list of beginner-guide entries. initData wires the RecyclerView, pull-to-refresh,
 * load-more and a title-bar scroll effect, and every data path goes through loadData. loadData
 * requests one page through MsgViewModel with page and pageSize. Its observer then replaces or
 * extends the adapter's data, recomputes hasMore from totalCount and advances page. The fields
 * page, hasMore and isFirstLoad are shared by these paths: refresh resets page to 1 first, and
 * LoadMoreAttacher reads hasMore through a lambda.
 */
package com.drareto.valsania.mine.msg.act

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.ActivityNewbieGuideListBinding
import app.binding.ContainerBinding
import app.click.ItemClickHandler
import app.goods.LoadMoreAttacher
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter as BaseEnterAdapter
import com.drareto.valsania.App
import com.drareto.valsania.R
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.mine.msg.adapter.NewbieGuideAdapter
import app.mine.msg.BeginnerGuideContinuation
import app.mine.msg.MsgViewModel
import com.cj.common.extention.dp
import com.cj.common.extention.verticalLayout
import com.cj.common.tools.AppScreenMgr
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 新手指南 载入界面
 */
@Route(path = "/app/newbieGuide")
class NewbieGuideListActivity : TQBaseActivity<ViewBinding>() {

    private val adapter by lazy { NewbieGuideAdapter() }
    private val viewModel by lazy {
        bindViewModel(MsgViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        (binding as ActivityNewbieGuideListBinding).run {
            //返回按钮
            back.setOnClickListener { finish() }

            // 列表 数据
            recyclerView.verticalLayout()
            adapter.clickHandler = ItemClickHandler(9, this@NewbieGuideListActivity, adapter)
            recyclerView.adapter = adapter

            // 加载数据
            loadData()

            // hasMore is passed as a lambda, so each read sees the value that loadData last set
            // rather than the value at attach time.
            LoadMoreAttacher.attach(
                5,
                recyclerView,
                refreshLayout,
                { loadData() },
                { hasMore },
            )

            //沉浸式状态
            var contentHeight = 0 // 计算RecycleView滑动偏移
            val navigationHeight = AppScreenMgr.getScreenHeight(this@NewbieGuideListActivity) / 4
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // contentHeight sums every dy, so it tracks the total scroll from the top. On
                    // a 2000 px screen navigationHeight is 500, and the bar turns white once
                    // contentHeight reaches 450, since 450 / 500 = 0.9.
                    contentHeight += dy
                    val alpha = contentHeight * 1.0f / navigationHeight
                    if (alpha < 0.9f) {
                        titleBar.setBackgroundColor(Color.parseColor("#00000000"))
                    } else {
                        titleBar.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                    }
                }

            })

            refreshLayout.setOnRefreshListener {
                // With page back at 1, the observer uses setNewData and replaces the list instead
                // of appending to it.
                page = 1
                loadData()
            }
            refreshLayout.setOnLoadMoreListener { loadData() }
        }
    }

    override fun getViewBinding(): ViewBinding {
        return ActivityNewbieGuideListBinding.inflate(layoutInflater)
    }

    override fun getStatusBarColor() = R.color.system_bar

    override fun isLightStatusBar() = false

    override fun isImmersive() = true

    var page = 1
    val pageSize = 20
    var hasMore = false
    // 首次加载时不显示加载框
    private var isFirstLoad = true

    fun loadData() {
        // Only the first call skips the loading dialog; the observer hides it again once a
        // response arrives.
        if (!isFirstLoad) viewModel.showLoading()
        isFirstLoad = false
        // hasMore stays false until a response recomputes it.
        hasMore = false
        // 失败回调只创建，未被传递使用
        val onError: (Throwable) -> Unit = {
            viewModel.hideLoading()
            (binding as ActivityNewbieGuideListBinding).refreshLayout.run {
                finishRefresh(true)
                finishLoadMore(true)
            }
            if (page == 1) ((binding as ActivityNewbieGuideListBinding).recyclerView.adapter as NewbieGuideAdapter).setEmptyView(R.layout.empty_page_out)
        }
        viewModel.apiRequest(BeginnerGuideContinuation(viewModel, page, pageSize, null))
            .observe(this) { listResponse ->
                viewModel.hideLoading()
                (binding as ActivityNewbieGuideListBinding).refreshLayout.run {
                    finishRefresh(true)
                    finishLoadMore(true)
                }
                // The empty view is set on every first-page response, so it appears whenever that
                // page brings no items.
                if (page == 1) ((binding as ActivityNewbieGuideListBinding).recyclerView.adapter as NewbieGuideAdapter).setEmptyView(R.layout.empty_page)
                listResponse?.list?.apply {
                    if (page == 1) ((binding as ActivityNewbieGuideListBinding).recyclerView.adapter as NewbieGuideAdapter).setNewData(this as MutableList)
                    else ((binding as ActivityNewbieGuideListBinding).recyclerView.adapter as NewbieGuideAdapter).addData(this)
                    // For example, with totalCount 45, two pages of 20 leave 40 items and hasMore
                    // is true. The third page brings the count to 45 and hasMore turns false.
                    hasMore = listResponse.totalCount > adapter.data.size
                    // page advances only when the response carries a list, so a null list leaves
                    // the same page to be requested again.
                    page++ // 注意 有个 +1 在外层 加载成功之后

                    ((binding as ActivityNewbieGuideListBinding).recyclerView.adapter as NewbieGuideAdapter).apply {
                        if(data.size > 0) {
                            // After 100 ms, load-more is ended when the list fits on screen or
                            // hasMore is true. Otherwise all footers are replaced by one 80dp-tall
                            // container view.
                            lifecycleScope.launch {
                                delay(100)
                                if (!(binding as ActivityNewbieGuideListBinding).recyclerView.canScrollVertically(-1) && !(binding as ActivityNewbieGuideListBinding).recyclerView.canScrollVertically(1) || hasMore)
                                    loadMoreEnd() else {
                                    this@apply.removeAllFooterView()
                                    this@apply.addFooterView(ContainerBinding.inflate(layoutInflater).root.apply { layoutParams= ViewGroup.LayoutParams(-1, 80.dp) })
                                }
                            }
                        }
                        else loadMoreEnd()
                    }
                }
            }
    }
}
