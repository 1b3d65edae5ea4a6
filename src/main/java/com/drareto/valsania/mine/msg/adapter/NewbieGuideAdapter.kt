package com.drareto.valsania.mine.msg.adapter

import android.widget.ImageView
import app.click.ItemClickHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cj.common.extention.load
import com.drareto.valsania.R
import com.drareto.valsania.mine.msg.entity.GuideInfo

/** The newbie guide's list of video covers; a tap on a cover goes to clickHandler. */
class NewbieGuideAdapter : BaseQuickAdapter<GuideInfo, BaseViewHolder>(R.layout.item_newbie_guide), LoadMoreModule {
    var clickHandler: ItemClickHandler? = null
        set(value) {
            field = value
            setOnItemChildClickListener { adapter, view, position -> value?.onItemClick(adapter, view, position) }
        }

    init {
        addChildClickViewIds(R.id.guideCover)
    }

    fun loadMoreEnd() = loadMoreModule.loadMoreEnd()

    override fun convert(holder: BaseViewHolder, item: GuideInfo) {
        holder.getView<ImageView>(R.id.guideCover).load(item.tUrl)
    }
}
