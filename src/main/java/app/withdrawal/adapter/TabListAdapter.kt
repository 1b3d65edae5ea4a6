package app.withdrawal.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drareto.valsania.R
import com.drareto.valsania.mine.withdrawal.entity.IncomeTabInfo

/** The income tabs in the drop-down grid; the checked one is shown selected. selected is the tab checked at first. */
class TabListAdapter(var selected: Int) : BaseQuickAdapter<IncomeTabInfo, BaseViewHolder>(R.layout.item_income_category) {
    override fun convert(holder: BaseViewHolder, item: IncomeTabInfo) {
        holder.getView<TextView>(R.id.raw_id_0565).apply {
            text = item.name
            isSelected = item.check
        }
    }
}
