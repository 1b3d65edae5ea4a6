/*
 * Shows a paged list of messages with pull-to-refresh, load-more and a title bar that turns opaque
 * after scrolling. loadData asks the view model for one page of pageSize items at the current
 * page. The observed response either replaces the adapter list on page 1 or appends to it, then
 * advances page and recomputes hasMore from the total count. page, hasMore and loadData are shared
 * with the load-more attacher and with the refresh and load-more listeners, which receive the
 * activity itself. The overrides at the end set the status bar colour, light status bar and
 * immersive mode for the base activity.
 */
package com.drareto.valsania.mine.msg.act

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.ActivityMessageListBinding
import androidx.viewbinding.ViewBindings
import app.click.ItemClickHandler
import app.goods.LoadMoreAttacher
import app.home.category.LiveDataObserver
import app.listener.ActivityClickListener
import app.listener.MessageLoadmore
import app.listener.MessageRefresh
import app.mine.msg.MessageNotifyListContinuation
import app.mine.msg.MsgViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.drareto.commonbusiness.widget.MultipleStatusView
import com.drareto.valsania.R
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.mine.msg.entity.MsgInfo
import com.drareto.valsania.mine.msg.adapter.MessageListAdapter as MsgListAdapter
import com.cj.common.extention.verticalLayout
import com.cj.common.tools.AppScreenMgr
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch

/**
 * Registers the screen with ARouter under this path so it can be opened by path string.
 */
@Route(path = "/app/message/list")
class MessageListActivity : TQBaseActivity<ViewBinding>(){
    /**
     * False while a request is running and after the last page, so the load-more predicate given
     * to LoadMoreAttacher reads false in both cases.
     */
    var hasMore = false
    /**
     * One-based page to request next; it only advances after a response with a non-null list.
     */
    var page = 1
    private val pageSize = 20
    private val adapterLazy = lazy {  MsgListAdapter() }
    private val viewModelLazy = lazy { bindViewModel(MsgViewModel::class.java) }

    /**
     * Lets the very first loadData skip the view model's loading indicator; every later call shows
     * it.
     */
    private var firstLoad = true

    override fun getViewBinding (): ViewBinding {
        val view = layoutInflater.inflate(2131427541, null, false)
        // id follows each lookup so the exception names the first missing view; the header, the
        // status view and the last view are only checked to exist and are not passed to the
        // binding.
        var id = 2131231140
        val ivBack = ViewBindings.findChildViewById(view, 2131231140) as ImageView?
        if (ivBack != null) {
            id = 2131231444
            if ((ViewBindings.findChildViewById(view, 2131231444) as MaterialHeader?) != null) {
                id = 2131231477
                if ((ViewBindings.findChildViewById(view, 2131231477) as MultipleStatusView?) != null) {
                    id = 2131231565
                    val recyclerView = ViewBindings.findChildViewById(view, 2131231565) as RecyclerView?
                    if (recyclerView != null) {
                        id = 2131231573
                        val refreshLayout = ViewBindings.findChildViewById(view, 2131231573) as SmartRefreshLayout?
                        if (refreshLayout != null) {
                            id = 2131231606
                            val titleBar = ViewBindings.findChildViewById(view, 2131231606) as ConstraintLayout?
                            if (titleBar != null) {
                                id = 2131232146
                                if (ViewBindings.findChildViewById<android.view.View>(view, 2131232146) != null) {
                                    return ActivityMessageListBinding(view as ConstraintLayout, ivBack, recyclerView, refreshLayout, titleBar)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val binding = this.binding as ActivityMessageListBinding
        binding.ivBack.setOnClickListener(ActivityClickListener(this, 29))
        binding.recyclerView.apply recycler@{
            verticalLayout()
            adapter = adapterLazy.value.apply {
                // Inside apply, this is the adapter and this@recycler is the RecyclerView, so the
                // handler receives both.
                clickHandler = ItemClickHandler(8, this, this@recycler)
            }
        }
        // Loads the first page before load-more is attached.
        loadData()
        // The attacher gets loadData as its action and a lambda that reads hasMore, so each check
        // sees the current value rather than the value at attach time.
        LoadMoreAttacher.attach(5, binding.recyclerView, binding.refreshLayout, { loadData() }, { hasMore })
        // Integer division of the screen height; a 2000 px screen gives 500 px.
        val shadowHeight = AppScreenMgr.getScreenHeight(this) / 4//阴影高度
        var total = 0//recyclerView滚动的高度
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // total is the net vertical offset since the listener was added, and scrolling up
                // subtracts. The float multiply avoids integer division: with shadowHeight 500 the
                // bar stays transparent until total reaches 450 (450 / 500 = 0.9), then switches
                // to white at once with no fade.
                total += dy
                //滚动的高度 / 阴影高度
                if ((total * 1.0f / shadowHeight) < 0.9f) {
                    //完全透明
                    binding.titleBar.setBackgroundColor(Color.parseColor("#00000000"))
                } else {
                    //完全不透明
                    binding.titleBar.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                }
            }
        })
        binding.refreshLayout.apply {
            // Both listeners receive the activity, whose page, hasMore and loadData are public.
            setOnRefreshListener(MessageRefresh(this@MessageListActivity, 12))
            setOnLoadMoreListener(MessageLoadmore(this@MessageListActivity, 9))
        }
    }

    fun loadData () {
        if (!firstLoad) {
            getViewModel().showLoading()
        }

        firstLoad = false
        // Cleared before the request so the load-more predicate reads false and does not start a
        // second request for the same page while this one runs.
        hasMore = false
        // The continuation carries the current page and pageSize; apiRequest also takes the
        // callback below and returns a LiveData that is observed with this activity as lifecycle
        // owner.
        getViewModel().apiRequest(
                MessageNotifyListContinuation(getViewModel(), page, pageSize, null),
            {
                // This callback and the observer both hide the indicator and finish refresh and
                // load-more, so the spinner stops whichever one runs. On page 1 this path sets the
                // emptycomment layout, while the observer sets empty.
                getViewModel().hideLoading()
                (binding as ActivityMessageListBinding).refreshLayout.apply {
                    finishRefresh(true)
                    finishLoadMore(true)
                }
                if (page == 1) {
                    ((binding as ActivityMessageListBinding).recyclerView.adapter as MsgListAdapter)
                            .setEmptyLayout(R.layout.emptycomment)
                }
            }
        ).observe(this,
                LiveDataObserver(
                        { listResponse: TQListResponse<MsgInfo>? ->
                            getViewModel().hideLoading()
                            (binding as ActivityMessageListBinding).refreshLayout.apply {
                                finishRefresh(true)
                                finishLoadMore(true)
                            }

                            if (page == 1) {
                                ((binding as ActivityMessageListBinding).recyclerView.adapter as MsgListAdapter)
                                        .setEmptyLayout(R.layout.empty)
                            }

                            // A null response or list leaves page unchanged and hasMore false, so
                            // a later load asks for the same page again.
                            listResponse?.let { response ->
                                response.list?.let { list ->
                                    if (page == 1) {
                                        ((binding as ActivityMessageListBinding).recyclerView.adapter as MsgListAdapter)
                                                .setList(list)
                                    } else {
                                        ((binding as ActivityMessageListBinding).recyclerView.adapter as MsgListAdapter)
                                                .addData(list)
                                    }
                                    // Compares against the adapter's item count after merging.
                                    // With totalCount 45 and pages of 20, the count goes 20, then
                                    // 40 (still true), then 45 after the third page (false).
                                    hasMore = response.totalCount > adapterLazy.value.items.size
                                    page++

                                    val baseAdapter = (binding as ActivityMessageListBinding).recyclerView.adapter as MsgListAdapter
                                    // With items present, a coroutine is launched with the
                                    // activity and adapter in lifecycleScope, which cancels it
                                    // when the activity is destroyed; with none, load-more is
                                    // marked ended.
                                    if (baseAdapter.items.size > 0) {
                                        lifecycleScope.launch(block = MessageListSignInfoCoroutine(this@MessageListActivity, baseAdapter, null))
                                    } else {
                                        baseAdapter.loadMoreEnd()
                                    }
                                }
                            }
                        }, 19)
                )
    }

    /**
     * Returns the single lazily bound MsgViewModel, so every call shares one instance.
     */
    private fun getViewModel(): MsgViewModel {
        return viewModelLazy.value
    }

    override fun getStatusBarColor() = R.color.colorWhite

    override fun isLightStatusBar() = false

    override fun isImmersive() = true

    companion object {
        /** Read by DispatchRunnable before it marks a message read. */
        const val defaultValue = 0
    }
}
