/*
 * Shows the signed-in user's goods browsing history as day-labelled groups in a vertical list,
 * with a date bar and a clear button above it. initData reads the stored user JSON, loads that
 * user's records through the Room view model, and splits them into HistoryList groups by calendar
 * day. It then hands one shared list to the header, the adapter and the clear-button listener.
 * Scroll callbacks track the scroll direction and a running offset, and child attach and detach
 * callbacks use that direction to post updates for the time bar. getViewBinding builds the
 * ActivityGoodsHistoryBinding by hand, which is the type initData casts binding to.
 */
package com.drareto.valsania.mine.history

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.ActivityGoodsHistoryBinding
import app.dialog2.DispatchRunnable
import app.history.HistoryTimeUpdater
import app.home.category.MultiActionClickListener
import app.listener.ActivityClickListener
import app.listener.ChangeObserver
import app.listener.NavigationClickListener
import com.drareto.valsania.mine.history.adapter.GoodsHistoryListAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.drareto.valsania.R
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.login.entity.User
import com.drareto.valsania.mine.history.entity.HistoryList
import com.drareto.valsania.room.GoodsHistoryRecord
import com.drareto.valsania.room.RoomViewModel
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.verticalLayout
import com.cj.common.tools.AppScreenMgr
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.viewbinding.ViewBindings
import com.chad.library.adapter.base.BaseQuickAdapter as BaseEnterAdapter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.math.abs

@Route(path = "/app/goodsHistory")
class GoodsHistoryActivity : TQBaseActivity<ViewBinding>(){


    // 列表累计滚动距离
    @JvmField var scrollOffset = 0


    override fun isLightStatusBar(): Boolean = false
    override fun getStatusBarColor(): Int {
        return R.color.transparent
    }
    override fun isImmersive(): Boolean {
        return true
    }
    /**
     * Created on first access, which happens in initData through bindViewModel.
     */
    private val databaseLazy by lazy { bindViewModel(RoomViewModel::class.java) }

    override fun initData(savedInstanceState: Bundle?) {
        // The observer is tied to this activity's lifecycle, so it stops receiving
        // "update_History" events once the activity is destroyed.
        LiveEventBus.get<Any?>("update_History").observe(this, ChangeObserver(this, 5))

        val roomViewModel = databaseLazy
            val data = ArrayList<HistoryList>()
            // Group labels and same-day checks both use this pattern, which formats in the default
            // time zone.
            val instance = SimpleDateFormat("yyyy年MM月dd日")
            // An absent value yields an empty string, so no user is parsed and the list stays
            // empty.
            val auId = MMkvUtil.get("user_info_data","").toString()
            val user = if (!TextUtils.isEmpty(auId)){
                // If the JSON is malformed, the exception is swallowed and user becomes null,
                // giving an empty history instead of a crash.
                try {
                 com.google.gson.Gson().fromJson(auId, User::class.java)
                }catch (e:Exception){
                    null
                }
            }else null
            user?.let {
              val history=   roomViewModel.goodsHistoryDao.getByUserId(it.id)
                var temp :GoodsHistoryRecord? = null
                var hList: HistoryList? = null
                // A null result adds no groups. Groups are built only from consecutive records, so
                // same-day records join one group only when the DAO returns them next to each
                // other.
                history?.forEach {
                    if (temp == null) {
                        hList = HistoryList(instance.format(Date(it.updateTime)))
                        data.add(hList!!)
                        hList!!.list.add(it)
                    } else {
                        // A gap of more than 86,400,000 ms (24 hours) always starts a new group.
                        // For example, records 30 hours apart get separate labels even before the
                        // date strings are compared.
                        if (abs(temp!!.updateTime - it.updateTime) > 86400000L) {
                            hList = HistoryList(instance.format(Date(it.updateTime)))
                            data.add(hList!!)
                            hList!!.list.add(it)
                        } else if (instance.format(Date(it.updateTime)) != instance.format(Date(temp!!.updateTime))) {
                            hList = HistoryList(instance.format(Date(it.updateTime)))
                            data.add(hList!!)
                            hList!!.list.add(it)
                        } else {
                            // Same formatted day and less than a day apart, so the record joins
                            // the current group.
                            hList!!.list.add(it)
                        }
                    }
                    // Each record is compared with the one just before it, not with the first
                    // record of its group.
                    temp = it
                }
            }
        //加上头部
            (binding as ActivityGoodsHistoryBinding).run {

                if (data.isNotEmpty()){
                    timeLayout.visibility = View.VISIBLE
                
                    // The date bar is shown only when at least one group exists, and it starts
                    // with the first group's label.
                    timeText.text = data[0].showTime()
                }
                backButton.setOnClickListener(ActivityClickListener(this@GoodsHistoryActivity,25))
                titleText.text = "历史足迹"
                val listener = NavigationClickListener(10)
                editButton.setOnClickListener(listener)
                // Receives the same list instance that the adapter gets below, so both see any
                // change made to it.
                val multi = MultiActionClickListener(this,data,this@GoodsHistoryActivity,2)
                clearButton.setOnClickListener(multi)
               val recycler = this.recyclerView
                recycler.verticalLayout()
                // Starts as true, so the views attached during the first layout are handled as
                // downward scrolling.
                var isScrollingDown = true
                val historyListProvider = GoodsHistoryListAdapter(0)
                historyListProvider.newData = data
                // A header is added only when there is data, which leaves the empty layout to show
                // when the list is empty.
                if (data.isNotEmpty()){
                    val headerView = View.inflate(this@GoodsHistoryActivity, R.layout.item_title_history, null)
                    historyListProvider.addHeaderView(headerView)
                }
                recycler.adapter = historyListProvider
                (recycler.adapter as GoodsHistoryListAdapter).setEmptyLayoutId(R.layout.empty_goods_history)
                recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        isScrollingDown = dy > 0
                        // The offset adds up the signed dy values, so it follows the net distance
                        // scrolled. For a 2000 px screen, the clear button appears after 2100 px
                        // down and hides again once the offset falls back to 1900.
                        scrollOffset += dy
                        if (scrollOffset>AppScreenMgr.getScreenHeight(this@GoodsHistoryActivity)){
                            clearButton.visibility = View.VISIBLE

                        }else{

                            clearButton.visibility = View.GONE
                        }
                    }
                })
                recycler.addOnChildAttachStateChangeListener(object :RecyclerView.OnChildAttachStateChangeListener{
                    override fun onChildViewAttachedToWindow(view: View) {
                        if (isScrollingDown) {
                            val title = view.findViewById<TextView>(R.id.item_time_text)
                            title?.let {
                                var i = recycler.getChildAdapterPosition(view)
                                // getChildAdapterPosition counts the header row while data.size
                                // does not. For example, with 3 groups, position 2 fails 2 + 1 <=
                                // 2 and nothing is posted.
                                if (i + 1 <= (recycler.adapter as GoodsHistoryListAdapter).data.size - 1) {
                                    // A zero delay still defers the update to the message queue,
                                    // so it runs after the current attach callback and layout step
                                    // finish.
                                    recycler.postDelayed(
                                        HistoryTimeUpdater(
                                            this@run,
                                            recycler,
                                            i
                                        ), 0
                                    )
                                }
                            }
                        }
                    }

                    override fun onChildViewDetachedFromWindow(view: View) {
                        // Only views leaving the screen while scrolling up trigger this update,
                        // which mirrors the downward-only handling in onChildViewAttachedToWindow.
                        if (!isScrollingDown) {
                            view.findViewById<TextView>(R.id.item_time_text)?.let {
                                recycler.postDelayed(DispatchRunnable(3,this@run,it), 0)
                            }
                        }
                    }
                })

            }
    }
    override fun getViewBinding() : ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_goods_history, null, false)
        // missingId always holds the ID about to be looked up, so the exception below names the
        // first required view that is absent.
        var missingId = R.id.back_button
        val backButton = ViewBindings.findChildViewById(view, R.id.back_button) as ImageView?
        if (backButton != null) {
            missingId = R.id.clear_button
            val clearButton = ViewBindings.findChildViewById(view, R.id.clear_button) as ImageView?
            if (clearButton != null) {
                missingId = R.id.time_layout
                val timeLayout = ViewBindings.findChildViewById(view, R.id.time_layout) as LinearLayout?
                if (timeLayout != null) {
                    missingId = R.id.title_layout
                    // title_layout must exist, but the binding does not keep it.
                    if ((ViewBindings.findChildViewById(view, R.id.title_layout) as FrameLayout?) != null) {
                        missingId = R.id.recycler_view
                        val recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.title_text
                            val titleText = ViewBindings.findChildViewById(view, R.id.title_text) as TextView?
                            if (titleText != null) {
                                missingId = R.id.edit_button
                                val editButton = ViewBindings.findChildViewById(view, R.id.edit_button) as TextView?
                                if (editButton != null) {
                                    missingId = R.id.time_text
                                    val timeText = ViewBindings.findChildViewById(view, R.id.time_text) as TextView?
                                    if (timeText != null) {
                                        // Throws ClassCastException if the layout root is not a
                                        // ConstraintLayout.
                                        return ActivityGoodsHistoryBinding(view as ConstraintLayout, backButton, clearButton,
                                            timeLayout, recyclerView, titleText, editButton, timeText)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
