package app.listener

import com.drareto.valsania.mine.msg.act.MessageListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/** Load-more of the message centre: the next page, appended to the list. */
class MessageLoadmore(private val activity: MessageListActivity, private val type: Int) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) = activity.loadData()
}
