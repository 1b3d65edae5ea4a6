package app.listener

import com.drareto.valsania.mine.msg.act.MessageListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** Pull-to-refresh of the message centre: back to the first page, which replaces the list. */
class MessageRefresh(private val activity: MessageListActivity, private val type: Int) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        activity.loadData()
    }
}
