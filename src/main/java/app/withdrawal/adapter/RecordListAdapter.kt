package app.withdrawal.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drareto.valsania.R
import com.drareto.valsania.mine.withdrawal.entity.WithdrawItem

/** The withdrawal records: amount, account, time and status in the record's colour; the last row has no divider. */
class RecordListAdapter : BaseQuickAdapter<WithdrawItem, BaseViewHolder>(R.layout.item_withdraw_record) {
    override fun convert(holder: BaseViewHolder, item: WithdrawItem) {
        holder.setText(R.id.recordAmount, item.withdrawalAmount)
            .setText(R.id.recordAccount, item.accountTxt)
            .setText(R.id.recordTime, item.createTime)
            .setText(R.id.recordStatus, item.statusTxt)
            .setGone(R.id.recordDivider, item.isLast)
        runCatching { holder.setTextColor(R.id.recordStatus, Color.parseColor(item.color)) }
    }
}
