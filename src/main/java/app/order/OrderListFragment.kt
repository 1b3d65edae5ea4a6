/*
 * Shows a paged order list inside OrderActivity. initView sets up the adapter, a refresh layout
 * that only loads more, a back-to-top button shown after scrolling past one screen height, and an
 * observer of the display-status event. loadData builds an OrderListRequest from the activity's
 * teamFlag, keyword and dateType together with this fragment's param1, page and pageSize. Page 1
 * replaces the list and later pages append to it; page moves forward only while the response
 * reports more pages. presenter is obtained in onAttach, and onResume reloads from page 1 every
 * time.
 */
package app.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.base.BaseBindingFragment
import app.binding.OrderListBinding
import app.click.ClickDispatcher
import app.click.ItemClickHandler
import app.click2.ChangeObserver
import app.listener.DispatchListener
import app.order.presenter.OrderListPresenter
import app.order.presenter.OrderListRequest
import app.order.ui.OrderItemProvider
import com.drareto.valsania.order.OrderActivity
import com.cj.common.extention.dp
import com.cj.common.extention.verticalLayout
import com.cj.common.http.exception.HttpException
import com.cj.common.tools.AppScreenMgr
import com.cj.common.view.CJDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class OrderListFragment : BaseBindingFragment<ViewBinding>(){
    companion object{
        const val DEFAULT_FLAG = 0
    }
    var presenter : OrderListPresenter? = null
    /**
     * Running sum of vertical scroll deltas, compared with the screen height to show or hide
     * backTop.
     */
    private var scrollOffset: Int = 0
    /**
     * Read once on first use; it is null when the fragment has no arguments.
     */
    private val param1: String? by lazy {
        arguments?.getString("param1","")
    }
    /**
     * The 1-based page to request next. It is reset to 1 on a full reload and incremented after
     * each page that is not the last.
     */
    private var page = 1
    private val pageSize = 20

    override fun initView(savedInstanceState: Bundle?) {
        //list每一行item的间隔
        val factory = context?.let{
            CJDecoration(it).apply {
                divideColor = 0
                orientation = 0
                // Gives 10dp of vertical spacing between rows.
                verticalItemOffsets = 10.dp
            }
        }
        //init recyclerview
        (binding as OrderListBinding?)?.recyclerView?.apply {
            verticalLayout()
            val adapter = OrderItemProvider().apply{
                // Registers two child view ids so that clicks on them go to itemChildClickHandler
                // instead of the row click handler.
                addChildClickViewIds(2131231382)
                addChildClickViewIds(2131232002)
                itemChildClickHandler = DispatchListener(this, 16)
                itemClickHandler = ItemClickHandler(10, this, this@OrderListFragment)
            }
            this.adapter = adapter
            factory?.let{
                addItemDecoration(it)
            }

        }
        //init refresh layout
        (binding as OrderListBinding?)?.refreshLayout?.apply{
            // Only pulling up loads data. Pull-to-refresh is off, so full reloads come from
            // onResume or other callers of loadData.
            setEnableLoadMore(true)
            setEnableRefresh(false)
            setOnLoadMoreListener(DispatchListener(this@OrderListFragment, 17))
        }
        (binding as OrderListBinding?)?.recyclerView?.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //上下滑动时调用
                scrollOffset+=dy//各个dy的总高度
                // For example, on a 2000px-tall screen backTop appears once the list has scrolled
                // more than 2000px down, and it hides again after scrolling back above that.
                if(scrollOffset > AppScreenMgr.getScreenHeight(requireContext())){
                    (binding as OrderListBinding?)?.backTop?.visibility = View.VISIBLE
                }else{
                    (binding as OrderListBinding?)?.backTop?.visibility = View.GONE
                }
            }
        })
        (binding as OrderListBinding?)?.backTop?.setOnClickListener(ClickDispatcher(this, 26))
        //监听订单显示状态的变化
        LiveEventBus.get<Any?>("order_display_status_change").observe(this, ChangeObserver(this, 9))
    }

    /**
     * Inflates the layout and looks up the three required children in turn. id always holds the
     * lookup in progress, so the exception names the first child that is missing.
     */
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        val view = layoutInflater.inflate(2131427491, null, false)
        var id = 2131231118
        val backTop = ViewBindings.findChildViewById<ImageView>(view, id)
        if (backTop != null) {
            id = 2131231570
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (recyclerView != null) {
                id = 2131231574
                val refreshLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(view, id)
                if (refreshLayout != null) {
                    return OrderListBinding(view as ConstraintLayout, backTop, recyclerView, refreshLayout)
                }
            }
        }
        // If recyclerView is missing, for instance, id still holds its id rather than backTop's.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    //reset为true时从第一页重新加载，fromReset为true时显示加载框
    fun loadData(reset : Boolean, fromReset : Boolean){
        if(reset){
            if(fromReset && !isDetached) presenter?.showLoading()
            // Clearing the no-more-data state lets load-more work again after an earlier last
            // page.
            page = 1
            (binding as OrderListBinding?)?.refreshLayout?.setNoMoreData(false)
        }
        // The cast is unchecked, so this fragment must be hosted by OrderActivity or the call
        // throws.
        val orderAc = (activity as OrderActivity)
        if(!isDetached){
            presenter?.let{ p ->
                val flag = orderAc.teamFlag
                val wd = orderAc.keyword
                val dateType = orderAc.dateType
                // The lambda handles request errors, and the returned value, when not null, is
                // observed for the response.
                p.apiRequest(OrderListRequest(p,flag,wd,dateType,param1,page,pageSize,null),
                    {e->
                        if(!isDetached){
                            presenter?.hideLoading()
                            ((binding as OrderListBinding?)?.recyclerView?.adapter as? OrderItemProvider)?.run{
                                // A failure on the first page clears the list and shows the empty
                                // layout. On later pages it only ends load-more as failed and
                                // keeps the rows already shown.
                                if(this@OrderListFragment.page == 1){
                                    setList(arrayListOf())
                                    when(e){
                                        is HttpException -> {
                                            //网络请求出错
                                            setEmptyView(2131427464)
                                        }
                                        else -> setEmptyView(2131427464)
                                    }
                                }else{
                                    (this@OrderListFragment.binding as OrderListBinding?)?.refreshLayout?.finishLoadMore(false)
                                }
                            }
                        }
                    }
                )?.observe(this,{response->
                    response?.let{
                        if(!isDetached){
                            (binding as OrderListBinding?)?.apply {
                                presenter?.hideLoading()
                                (recyclerView.adapter as? OrderItemProvider)?.let{
                                    refreshLayout.apply {
                                        // Page 1 replaces the data, and load-more is turned off
                                        // when no rows came back, so an empty list never asks for
                                        // more.
                                        if (this@OrderListFragment.page == 1) {
                                            it.setList(response.list)
                                            if(response.list?.isEmpty() == true)it.setEmptyView(2131427464)
                                            if(it.data.size == 0){
                                                setEnableLoadMore(false)
                                            }
                                            else {
                                                setEnableLoadMore(true)
                                            }
                                        } else {
                                            // Later pages are appended to the rows already shown.
                                            response.list?.let{
                                                it2->
                                                it.addData(it2)
                                            }
                                        }

                                        when{
                                            // With totalPage 3, page goes from 1 to 2 and then to
                                            // 3. After page 3 loads, no-more-data is flagged and
                                            // page stays at 3 until the next reset.
                                            response.totalPage > this@OrderListFragment.page -> {
                                                finishRefresh(true)
                                                finishLoadMore(true)
                                                this@OrderListFragment.page++
                                            }
                                            else ->{
                                                //结束加载并标记没有更多数据
                                                finishLoadMoreWithNoMoreData()
                                                finishRefresh()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Obtained here so presenter is set before initView or onResume reach loadData.
        presenter = getViewModel(OrderListPresenter::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen reloads from page 1 without calling showLoading.
        loadData(true,false)
    }
}
