package com.drareto.valsania.hotsale.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drareto.valsania.R
import com.drareto.valsania.hotsale.entity.CategoryInfo

/** The hot-sale category grid of the dropdown: one cell per category, the checked one marked. */
class CategoryAdapter : BaseQuickAdapter<CategoryInfo, BaseViewHolder>(R.layout.item_hotsale_category) {
    /** Told of a tap on a cell. */
    var listener: OnItemClickListener?
        get() = getOnItemClickListener()
        set(value) = setOnItemClickListener(value)

    fun setData(list: List<CategoryInfo>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: CategoryInfo) {
        holder.setText(R.id.tv_category_name, item.name)
        holder.itemView.isSelected = item.check
    }
}
