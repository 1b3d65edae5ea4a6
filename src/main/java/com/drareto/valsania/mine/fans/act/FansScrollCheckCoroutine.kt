/*
 * After a 100 ms pause, checks whether the fragment's RecyclerView can scroll either way, which
 * means the content overflows the screen. Only when it does and the fragment reports no more pages
 * does it attach one 80dp footer inflated from FmIconBinding; every other case clears the footers.
 * UpdateItemsJob wraps the check as a suspend block for a coroutine scope to launch.
 */
package com.drareto.valsania.mine.fans.act

import android.view.ViewGroup
import com.cj.common.extention.getDp
import app.binding.FansListBinding
import databinding.FmIconBinding
import app.fans.item.FansItemProvider
import kotlinx.coroutines.delay

suspend fun checkFansScroll(fragment: FansListFragment, adapter: FansItemProvider) {
    // The pause gives the RecyclerView time to lay out the items just added, so
    // canScrollVertically reflects the new page rather than the old one.
    delay(100)
    //主动判断未满屏的情况
    if ((fragment.binding as FansListBinding?)?.recyclerView?.canScrollVertically(-1) == true ||
        (fragment.binding as FansListBinding?)?.recyclerView?.canScrollVertically(1) == true
    ) {
        //列表已满屏，数据加载完了才添加底部布局
        if (!fragment.hasMore) {
            val loadingLayout = FmIconBinding.inflate(fragment.layoutInflater)
            loadingLayout.root.apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getDp(80)
                )
            }
            // Clearing before adding keeps at most one footer, even though the check runs again
            // after each page.
            adapter.removeAllFooterView()
            adapter.addFooterView(loadingLayout.root)
        } else {
            adapter.removeAllFooterView()
        }
    } else {
        //当前未满屏，不添加底部布局
        adapter.removeAllFooterView()
    }
}

/** The list's footer check, started in the fragment's lifecycle scope after each page. */
@Suppress("FunctionName")
fun UpdateItemsJob(fragment: FansListFragment, adapter: FansItemProvider): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { checkFansScroll(fragment, adapter) }
