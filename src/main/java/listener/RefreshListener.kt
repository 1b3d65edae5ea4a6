package listener

import com.drareto.valsania.mine.fans.act.FansListFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Pull-to-refresh listener shared by several lists; id selects the list that reloads.
 */
class RefreshListener(private val target: Any, private val id: Int) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (id) {
            // The fans list starts over from its first page.
            11 -> (target as FansListFragment).run {
                currentPage = 1
                loadData()
            }
        }
    }
}
