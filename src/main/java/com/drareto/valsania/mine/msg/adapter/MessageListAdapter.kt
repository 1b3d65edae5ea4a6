package com.drareto.valsania.mine.msg.adapter

import app.click.ItemClickHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drareto.valsania.R
import com.drareto.valsania.mine.msg.entity.MsgInfo

/** The message centre's list: title, text and time of each message, a dot while it is unread; a tap goes to clickHandler. */
class MessageListAdapter : BaseQuickAdapter<MsgInfo, BaseViewHolder>(R.layout.item_msg_list), LoadMoreModule {
    /** The adapter's own list (setList and addData keep this instance). */
    @JvmField
    val items: MutableList<MsgInfo> = data

    var clickHandler: ItemClickHandler? = null
        set(value) {
            field = value
            setOnItemChildClickListener { adapter, view, position -> value?.onItemClick(adapter, view, position) }
        }

    init {
        addChildClickViewIds(R.id.msgItem)
    }

    fun refreshItem(position: Int) = notifyItemChanged(position + headerLayoutCount)

    fun setEmptyLayout(layoutId: Int) = setEmptyView(layoutId)

    fun loadMoreEnd() = loadMoreModule.loadMoreEnd()

    override fun convert(holder: BaseViewHolder, item: MsgInfo) {
        holder.setText(R.id.msgTitle, item.title)
            .setText(R.id.msgContent, item.context)
            .setText(R.id.msgTime, item.sendTime)
            .setGone(R.id.msgUnread, item.isRead == "1")
    }
}
