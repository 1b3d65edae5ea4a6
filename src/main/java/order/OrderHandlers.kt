package order

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.binding.ActivityOrderBinding
import app.listener.ItemClickHandler
import com.cj.common.view.cjtab.common.IJTabLayout
import com.cj.common.view.cjtab.top.JTabTopInfo
import com.drareto.valsania.order.OrderActivity
import com.drareto.valsania.order.entity.OrderPlatformTabList
import valsania.detail.adapter.PictureOrPlatformAdapter

/** The platform choices of the order screen go into its drop-down list; the current one is checked. */
class OrderListResultHandler(private val activity: OrderActivity) : (OrderPlatformTabList?) -> Unit {
    override fun invoke(result: OrderPlatformTabList?) {
        val platforms = result?.list ?: return
        platforms.getOrNull(activity.tabIndex)?.check = true
        val adapter = PictureOrPlatformAdapter()
        adapter.setList(platforms)
        val handler = ItemClickHandler(9, activity, adapter)
        adapter.setOnItemClickListener { a, view, position -> handler.onItemClick(a, view, position) }
        activity.popupBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        activity.popupBinding.recyclerView.adapter = adapter
    }
}

/** A failed platform request leaves the drop-down empty; the request's own handler has told the user. */
object OrderFailHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}

/** Swiping to a status page selects its tab. */
class OrderPageChangeCallback(private val activity: OrderActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        (activity.binding as ActivityOrderBinding).tabLayout.select(position)
    }
}

/** Choosing a status tab shows its page. */
class OrderTabSelectListener(private val activity: OrderActivity) : IJTabLayout.OnTabSelectedListener<JTabTopInfo<*>> {
    override fun onTabSelectedChange(index: Int, prevInfo: JTabTopInfo<*>?, nextInfo: JTabTopInfo<*>) {
        (activity.binding as ActivityOrderBinding).viewPager.currentItem = index
    }
}

/** One of the date filters (today, yesterday, 7 days, 30 days, all): it becomes the only one selected, and the statistics and page reload. */
class OrderTabClickListener(private val activity: OrderActivity, private val index: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        activity.tabViews?.forEachIndexed { i, view -> view.isSelected = i == index }
        activity.dateType = index.toString()
        activity.refreshCurrentTab()
    }
}
