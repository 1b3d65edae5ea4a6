package app.listener

import android.view.View
import android.widget.TextView
import com.drareto.valsania.R
import com.drareto.valsania.detail.GroupBuyDetailActivity
import com.drareto.valsania.detail.model.GoodsInfo
import com.cj.common.view.tag.CJTagAdapter
import com.cj.common.view.tag.FlowLayout

/**
 * Builds the sale tag views for a group-buy detail screen from the goods' saleTags.
 */
class SaleTagAdapter(private val activity: GroupBuyDetailActivity, private val info: GoodsInfo, list: List<String>) :
    CJTagAdapter<String>(
        list
    ) {
    override fun getView(parent: FlowLayout?, position: Int): View {
        // Inflating with a null parent means layout_ attributes on the item's root are not
        // applied.
        val textView = activity.layoutInflater.inflate(R.layout.sale_tag_item, null) as TextView
        // Text comes from info.saleTags, not the list passed to the base class, so saleTags must
        // be non-null and at least as long as that list.
        textView.text = info.saleTags!![position]
        return textView
    }


}
