/*
 * Routes LiveData change notifications to one screen or menu object: kind picks a branch in
 * onChanged, and that branch casts target (and, where it uses it, the emitted value) to the type
 * it expects. It then updates that object's fields, reloads its data, finishes it or changes a
 * menu. target and kind are fixed at construction, so a target or value of the wrong type throws
 * ClassCastException only when a change arrives.
 */
package app.click2

import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import app.binding.CountdownBinding
import app.binding.GoodsDetailBinding
import app.binding.OrderListBinding
import app.binding.ToggleBinding
import app.home.category.HomeFragment
import app.hotsale.HotRankFragment
import app.order.OrderListFragment
import app.order.ui.OrderItemProvider
import app.search.SearchResultFragment
import com.drareto.valsania.MainActivity
import com.drareto.valsania.detail.GoodsDetailActivity
import com.drareto.valsania.tormetro.HelpSellManagementActivity
import com.drareto.valsania.mine.collect.CollectActivity
import com.drareto.valsania.mine.fans.act.FansListActivity
import com.drareto.valsania.mine.fans.act.FansListFragment
import com.drareto.valsania.mine.withdrawal.act.ReturnsDetailedListActivity
import com.drareto.valsania.search.activity.SearchActivity
import com.chuckerteam.chucker.R
import com.cj.common.extention.dp

// Shared LiveData observer; kind selects the handler that runs against target.
class ChangeObserver(
    private val target: Any,
    private val kind: Int,
) : Observer<Any?> {

    /**
     * Any kind not matched below, such as 12, falls to the final branch, which requires target to
     * be a Menu and value a Boolean.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val activity = target as MainActivity
                activity.showMessageDialog(false)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val activity = target as GoodsDetailActivity
                // Resets the scrolled-up flag, then simulates a tap so scrollTopView's own click
                // handler does the scrolling.
                activity.isUserScrolledUp = false
                (activity.binding as GoodsDetailBinding).scrollTopView.performClick()
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val activity = target as HelpSellManagementActivity
                activity.finish()
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val fragment = target as HomeFragment
                // value must be an Int: 0 slides the floating view in, 1 slides it out, and any
                // other number does nothing.
                val value = value as Int
                when (value) {
                    0 -> {
                        // needsAnim is false only when the view exists and is gone; with a null
                        // binding it stays true.
                        val needsAnim = (fragment.binding as CountdownBinding?)?.floatingView?.isGone != true
                        // Throttled to one run per 5000 ms unless firstLoad is true, and firstLoad
                        // flips between the branches. Example: slide out at t=0 sets it true,
                        // slide in at t=1000 runs and sets it false, another slide in at t=2000 is
                        // skipped.
                        if (needsAnim && (System.currentTimeMillis() - fragment.lastRefreshTime >= 5000 || fragment.firstLoad)) {
                            ObjectAnimator.ofFloat((fragment.binding as CountdownBinding?)?.floatingView, "translationX", 40.dp.toFloat(), 0.dp.toFloat()).start()
                            fragment.firstLoad = false
                            fragment.lastRefreshTime = System.currentTimeMillis()
                        }
                    }
                    1 -> {
                        val needsAnim = (fragment.binding as CountdownBinding?)?.floatingView?.isGone != true
                        // Mirrors the 0 case: inside the 5000 ms window it runs only while
                        // firstLoad is false, then sets it true for the next slide in.
                        if (needsAnim && (System.currentTimeMillis() - fragment.lastRefreshTime >= 5000 || !fragment.firstLoad)) {
                            ObjectAnimator.ofFloat((fragment.binding as CountdownBinding?)?.floatingView, "translationX", 0f, 40.dp.toFloat()).start()
                            fragment.firstLoad = true
                            fragment.lastRefreshTime = System.currentTimeMillis()
                        }
                    }
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val fragment = target as HotRankFragment
                // The refresh runs on the main thread 100 ms after the change, not inside this
                // callback.
                Handler(Looper.getMainLooper()).postDelayed({ fragment.triggerAutoRefresh() }, 100)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val activity = target as CollectActivity
                val value = value as Boolean
                // A false value leaves the list untouched; true restarts paging at page 1 before
                // reloading.
                if (value) {
                    activity.pageIndex = 1
                    activity.loadCollectList()
                }
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val activity = target as FansListActivity
                activity.finish()
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val fragment = target as FansListFragment
                // The emitted Int becomes the category filter, and paging restarts at 1 so
                // loadData fetches its first page.
                fragment.categoryId = value as Int
                fragment.currentPage = 1
                fragment.loadData()
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val activity = target as ReturnsDetailedListActivity
                activity.finish()
            }
            9 -> {
                // Refreshes only when the list adapter is an OrderItemProvider; with no binding or
                // another adapter type, nothing happens.
                @Suppress("UNCHECKED_CAST")
                val fragment = target as OrderListFragment
                ((fragment.binding as OrderListBinding?)?.recyclerView?.adapter as? OrderItemProvider)?.notifyDataSetChanged()
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val activity = target as SearchActivity
                // The emitted value is ignored; the adapter is refilled from the activity's
                // current suggestions.
                activity.suggestAdapter.setList(activity.suggestions as Collection<String>)
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val fragment = target as SearchResultFragment
                val value = value as String?
                fragment.currentPage = 1
                (fragment.binding as ToggleBinding?)?.refreshLayout?.setEnableLoadMore(true)
                // A null keyword throws NullPointerException here, after the page reset and
                // load-more enable above have already been applied.
                fragment.searchKeyword = value!!
                fragment.onlyShowHasCoupon = false
                (fragment.binding as ToggleBinding?)?.locationButton?.setImageResource(2131558452)
                fragment.pageIndex = ""
                // Paging and filter state are reset first, so the reload sees the new keyword with
                // page 1 and an empty pageIndex.
                fragment.resetAndReload()
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val item = target as MenuItem
                val value = value as Boolean
                item.setIcon(
                    if (value) R.drawable.chucker_ic_encoded_url_white else R.drawable.chucker_ic_decoded_url_white,
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val menu = target as Menu
                val value = value as Boolean
                menu.findItem(R.id.encode_url).apply {
                    setVisible(value)
                }
            }
        }
    }
}
