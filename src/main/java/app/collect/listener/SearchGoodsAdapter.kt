/*
 * Binds GoodsData items to swipeable list rows showing a cover image, title, coupon, commission,
 * price and savings. The editMode flag shows or hides the check box and turns swiping off, and
 * taps on the remove button, check box and row content go to the child-click listener. Each span
 * label is built from several committed spans in turn, so it is first reset with setText("").
 */
package app.collect.listener

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.init.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drareto.valsania.tormetro.entity.GoodsData
import com.drareto.valsania.view.EasySwipeMenuLayout
import com.cj.common.R
import com.cj.common.extention.getDp
import com.cj.common.extention.load
import com.cj.common.view.CJSpanTextView
import com.cj.common.view.CjCornerType

class SearchGoodsAdapter() :
    BaseQuickAdapter<GoodsData, BaseViewHolder>(app.collect.R.layout.spg_fragment_item_search_view) {

    /**
     * Read only in convert, so visible rows follow a change only after they are rebound.
     */
    var editMode: Boolean = false

    init {
        // Content is registered as well, so taps on the row body arrive as child clicks with their
        // view id.
        addChildClickViewIds(R.id.btn_remove, R.id.iv_check,R.id.content)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsData) {
        // In edit mode the check box shows and both swipe directions are locked, so the swipe menu
        // cannot open while rows are being selected.
        holder.setGone(R.id.iv_check, !editMode)
        holder.getView<EasySwipeMenuLayout>(R.id.es).setCanLeftSwipe(!editMode )
        holder.getView<EasySwipeMenuLayout>(R.id.es).setCanRightSwipe(!editMode )
        // The image tag holds the last loaded URL, and the load is skipped when a row is rebound
        // to the same cover; a null coverImg on an untagged view also matches, so nothing is
        // loaded.
        if (item.coverImg != holder.getView<ImageView>(R.id.iv_goods).tag) {
            holder.getView<ImageView>(R.id.iv_goods).load(item.coverImg, urlCornerSize = getDp(6), cornerType = CjCornerType.ALL)
            holder.getView<ImageView>(R.id.iv_goods).tag = item.coverImg
        }
        holder.setText(R.id.tv_name, item.title)
        // A null userType falls back to "1"; any other value must be an integer string, or toInt
        // throws.
        AppUtils.applyOrderStatusStyleDefault(
            item.platformType.toInt(),
            (item.userType ?: "1").toInt(),
            0,
            holder.getView<TextView>(R.id.tv_name)
        )

        (holder.getView<CJSpanTextView>(R.id.coupon_amout)).setText("")

        // With no coupon the label is removed and the commission label moves flush left; with
        // couponPrice "5" it reads 5元券, and the commission label sits 6 dp to its right.
        if (item.couponPrice.isNullOrEmpty()) {
            holder.setGone(R.id.coupon_amout, true)
            (holder.getView<TextView>(R.id.tv_fan_price).layoutParams as ConstraintLayout.LayoutParams).leftMargin =
                getDp(0)
        } else {
            holder.setGone(R.id.coupon_amout, false)
            (holder.getView<CJSpanTextView>(R.id.coupon_amout)).spannable(item.couponPrice)
                .absoluteSize(12)
                .type(Typeface.BOLD).commit()
            (holder.getView<CJSpanTextView>(R.id.coupon_amout)).spannable("元券").type(Typeface.BOLD)
                .commit()
            (holder.getView<TextView>(R.id.tv_fan_price).layoutParams as ConstraintLayout.LayoutParams).leftMargin =
                getDp(6)
        }

        holder.setText(R.id.tv_fan_price, "")
        // Null, empty or exactly "0" hides the commission; "0.00" is not equal to "0" and shows as
        // 赚¥0.00.
        if (item.commissionAmount.isNullOrEmpty() || item.commissionAmount == "0") {
            holder.setGone(R.id.tv_fan_price, true)
        } else {
            holder.setGone(R.id.tv_fan_price, false)
            (holder.getView<CJSpanTextView>(R.id.tv_fan_price)).spannable("赚").type(Typeface.BOLD)
                .commit()
            (holder.getView<CJSpanTextView>(R.id.tv_fan_price)).spannable("¥${item.commissionAmount}")
                .absoluteSize(12).type(Typeface.BOLD).commit()
        }
        // For afterCouponPrice "19.9" this builds 到手¥19.9, with the price in red at size 20.
        holder.setText(R.id.tv_present_price, "")
        (holder.getView<CJSpanTextView>(R.id.tv_present_price)).spannable("到手")
            .commit()
        (holder.getView<CJSpanTextView>(R.id.tv_present_price)).spannable("¥")
            .color(Color.parseColor("#FF0042"))
            .commit()
        (holder.getView<CJSpanTextView>(R.id.tv_present_price)).spannable(item.afterCouponPrice)
            .color(Color.parseColor("#FF0042"))
            .absoluteSize(20)
            .type(Typeface.BOLD).commit()
        // Prices are compared as strings, so "20" and "20.0" differ; when they match, the original
        // price is made invisible but still takes up space.
        if (item.zkPrice == item.afterCouponPrice) {
            holder.setVisible(R.id.tv_price, false)
        } else {
            holder.setVisible(R.id.tv_price, true)
        }
        // For zkPrice "29.9" this builds a struck-through ¥29.9; the text is set even when the
        // view is invisible.
        holder.setText(R.id.tv_price, "")
        (holder.getView<CJSpanTextView>(R.id.tv_price)).spannable("¥${item.zkPrice}").deleteLine()
            .commit()
        (holder.getView<CJSpanTextView>(R.id.tv_price)).spannable(" ").absoluteSize(20)
            .type(Typeface.BOLD)
            .commit()
        // Built before the check below, so a null buySaveAmount yields ¥null in a label that is
        // then hidden.
        holder.setText(R.id.tv_earnings, "")
        (holder.getView<CJSpanTextView>(R.id.tv_earnings)).spannable("省")
            .type(Typeface.BOLD).commit()
        (holder.getView<CJSpanTextView>(R.id.tv_earnings)).spannable("¥${item.buySaveAmount}")
            .absoluteSize(15).type(Typeface.BOLD)
            .commit()
        // Savings show only when buySaveAmount is non-empty, not "0", and editMode is off.
        if (item.buySaveAmount.isNullOrEmpty() || item.buySaveAmount == "0") {
            holder.setGone(R.id.tv_earnings, true)
        } else {
            if(editMode){
                holder.setGone(R.id.tv_earnings, true)
            }else {
                holder.setGone(R.id.tv_earnings, false)
            }
        }
        // The tip is invisible, keeping its space, when goodsStatus is 1, and shown for every
        // other value.
        holder.setVisible(R.id.tv_tip,if( item.goodsStatus==1 )false else true)
        // Mirrors item.isSelected, so changing a selection means updating the item and rebinding
        // its row.
        holder.getView<ImageView>(R.id.iv_check).isSelected = item.isSelected
    }

}
