package app.hotsale.adapter

import app.goods.GoodsItemBinder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drareto.valsania.hotsale.entity.HotSelGoodsData

/** The goods of one ranking (sub-rank value rankType), in rank order, as the app's goods rows. */
class RankListAdapter(val rankType: String) : BaseQuickAdapter<HotSelGoodsData, BaseViewHolder>(2131427663) {
    override fun convert(holder: BaseViewHolder, item: HotSelGoodsData) {
        GoodsItemBinder.bind(this, context, holder, item, false, false)
    }
}
