/*
 * Decides, after a 100 ms pause, how the message list's adapter finishes its list. Load-more is
 * ended when the RecyclerView cannot scroll either way or the activity's hasMore is set. Otherwise
 * every footer is replaced by one full-width container view that is 80dp tall. The suspend
 * function holds this logic, and the class wraps it as a block that runs over a CoroutineScope.
 */
package com.drareto.valsania.mine.msg.act

import android.view.ViewGroup
import app.binding.ActivityMessageListBinding
import app.binding.ContainerBinding
import com.chad.library.adapter.base.BaseQuickAdapter as BaseEnterAdapter
import com.drareto.valsania.mine.msg.adapter.MessageListAdapter
import com.cj.common.extention.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun messageListSignInfoCoroutine(messageListActivity: MessageListActivity, adapter: MessageListAdapter) {
    // The scroll checks are made 100 ms after the call rather than at once.
    delay(100)
    // Because && binds tighter than ||, loadMoreEnd runs when the content fits the screen with no
    // scroll either way, or whenever hasMore is true. A scrollable list with hasMore false gets
    // the footer instead.
    if (!(messageListActivity.binding as ActivityMessageListBinding).recyclerView.canScrollVertically(-1) && !(messageListActivity.binding as ActivityMessageListBinding).recyclerView.canScrollVertically(1) || messageListActivity.hasMore)
        adapter.loadMoreEnd() else
        adapter.apply { removeAllFooterView() }.addFooterView(ContainerBinding.inflate(messageListActivity.layoutInflater).root.apply { layoutParams= ViewGroup.LayoutParams(-1, 80.dp) })
}

/** The step above as the block that lifecycleScope.launch takes. */
class MessageListSignInfoCoroutine(private val activity: MessageListActivity, private val adapter: MessageListAdapter, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored and the call goes straight to the top-level function.
     */
    override suspend fun invoke(scope: CoroutineScope) = messageListSignInfoCoroutine(activity, adapter)
}
