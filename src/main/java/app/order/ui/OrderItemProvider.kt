/*
 * Binds one OrderItem into a list row built from item_dec_normal. convert casts the untyped item,
 * then fills the image, ids and amounts, the buyer row, a status-dependent time row, the status
 * label, a goods icon, up to three subsidy tags and an optional tip line. Three boolean flags from
 * MMkvUtil decide whether commission and buyer details appear. Most branches set both the shown
 * and the hidden state, so a recycled row does not keep the previous order's layout.
 */
package app.order.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.adapter.BaseItemProvider
import app.goods.SpanUtils
import app.ui.click.ViewClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drareto.valsania.R
import com.drareto.valsania.order.entity.OrderItem
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.dp
import com.cj.common.extention.load
import com.cj.common.extention.loadCircle
import com.cj.common.view.CjCornerType

class OrderItemProvider :
    BaseItemProvider<Any>(R.layout.item_dec_normal) {

    val STATUS_TEXT_MAP = mapOf(
        "PAY_SUCCESS" to "已付款",
        "SETTLED" to "已结算",
        "INVALID" to "已失效",
        "ENTRY_ACCOUNT" to "已入账"
    )

    /**
     * Hex colors for the same codes, parsed only when the key exists, so an unknown status keeps
     * whatever color the view already had.
     */
    val STATUS_COLOR_MAP = mapOf(
        "PAY_SUCCESS" to "#F62056",
        "SETTLED" to "#FF8100",
        "INVALID" to "#A8A8A8",
        "ENTRY_ACCOUNT" to "#27171B"
    )

    override fun convert(helper: BaseViewHolder, item: Any) {
        // A ClassCastException is thrown here if the adapter passes anything other than OrderItem.
        item as OrderItem
        helper.getView<ImageView>(R.id.ivGoodsImg)
            .load(item.pictUrl, 2.dp, CjCornerType.ALL)
        helper.setText(R.id.tvGoodsId, item.orderId)
        helper.setText(R.id.tvGoodsName, item.title)

        helper.setText(R.id.tvActualAmount, "¥${item.payAmount}")
        // Runs after setText so the sizing applies to the text just set.
        SpanUtils.setDecimalSizes(
            helper.getView(R.id.tvActualAmount),
            1, 12.dp, 16.dp, 12.dp
        )

        // Read on every bind, so a changed flag shows as rows rebind. When hidden, INVISIBLE keeps
        // the amount's space and tvHideIncome shows a mask; otherwise the mask text is cleared.
        val isHidden = MMkvUtil.get("order_commission_hidden", false) as Boolean
        if (isHidden) {
            helper.getView<TextView>(R.id.tvIncomeAmount).visibility = View.INVISIBLE
            helper.setText(R.id.tvHideIncome, "***")
        } else {
            helper.getView<TextView>(R.id.tvIncomeAmount).visibility = View.VISIBLE
            helper.setText(R.id.tvHideIncome, "")
            helper.setText(R.id.tvIncomeAmount, "¥${item.yuguIncome}")
            SpanUtils.setDecimalSizes(
                helper.getView(R.id.tvIncomeAmount),
                1, 12.dp, 16.dp, 12.dp
            )
        }

        helper.setText(R.id.tvPayTime, item.payTime)

        val openUserPrivacy =
            MMkvUtil.get("order_privacy_optional", false) as Boolean
        // The buyer row shows only when the optional flag is on, nickname and avatar are both
        // non-empty and the status flag is on; any failed check hides ll_user_info.
        if (openUserPrivacy && !TextUtils.isEmpty(item.nickName) && !TextUtils.isEmpty(item.avatar)) {
            val openUserPrivacyData =
                MMkvUtil.get("order_privacy_statue", false) as Boolean
            if (openUserPrivacyData) {
                helper.setGone(R.id.ll_user_info, false)
                helper.setText(R.id.tvUserName, item.nickName)
                helper.getView<ImageView>(R.id.img_user).loadCircle(item.avatar)
            } else
                helper.setGone(R.id.ll_user_info, true)
        } else
            helper.setGone(R.id.ll_user_info, true)

        // For example, "SETTLED" shows the row with the settle label and settleTime. "INVALID"
        // shows only when invalidTime is present. "PAY_SUCCESS" and unknown codes hide the row.
        when(item.orderStatus) {
            "INVALID"-> {
                if (item.invalidTime.isNullOrEmpty()){
                    helper.setGone(R.id.llTime, true)
                } else{
                    helper.setGone(R.id.llTime, false)
                    helper.setText(R.id.tv2, "失效时间：")
                    helper.setText(R.id.tvResultTime, item.invalidTime)
                }
            }
            "SETTLED"-> {
                helper.setGone(R.id.llTime, false)
                helper.setText(R.id.tv2, "结算时间：")
                helper.setText(R.id.tvResultTime, item.settleTime)
            }
            "ENTRY_ACCOUNT"-> {
                helper.setGone(R.id.llTime, false)
                helper.setText(R.id.tv2, "入账时间：")
                helper.setText(R.id.tvResultTime, item.accountTime)
            }
            "PAY_SUCCESS" -> {
                helper.setGone(R.id.llTime, true)
            }
            else -> helper.setGone(R.id.llTime, true)
        }

        val status = helper.getView<TextView>(R.id.tvStatus)
        status.text = STATUS_TEXT_MAP[item.orderStatus]
        if (STATUS_COLOR_MAP.contains(item.orderStatus))
            status.setTextColor(Color.parseColor(STATUS_COLOR_MAP[item.orderStatus]))

        // goodsType 90 takes the sized virtual icon. Otherwise the platform string picks the icon,
        // and an unlisted code such as "7" falls back to the default.
        if (item.goodsType == 90) {
            SpanUtils.addLeadingIconSized(
                helper.getView(R.id.tvGoodsName),
                R.mipmap.ic_order_virtual,
                16.dp, 40.dp
            )
        } else {
            SpanUtils.addLeadingIconWithDefaults(
                helper.getView(R.id.tvGoodsName),
                when (item.platform) {
                    "1" -> R.mipmap.ic_item_tb
                    "2" -> R.mipmap.ic_item_tm
                    "3" -> R.mipmap.ic_item_pdd
                    "4" -> R.mipmap.ic_item_tc
                    "5" -> R.mipmap.ic_item_lp
                    "6" -> R.mipmap.ic_item_df
                    "8" -> R.mipmap.ic_item_2c3
                    "9" -> R.mipmap.ic_item_jd
                    else -> R.mipmap.ic_item_nunue
                },
                0, 6
            )
        }

        // Tags are filled by index. A subsidyList of size 2 shows indices 0 and 1 and hides index
        // 2. A bad color or a background that is not a GradientDrawable throws. The catch logs it,
        // and later tags in the loop are not updated.
        try {
            val listSubsidy = listOf<TextView>(
                helper.getView(R.id.tvInvite),
                helper.getView(R.id.tvTryOff),
                helper.getView(R.id.tvLess2)
            )
            for (i in listSubsidy.indices) {

                if (item.subsidyList.isNullOrEmpty())
                    listSubsidy[i].visibility = View.GONE
                else
                    if (item.subsidyList!!.size >= i + 1) {
                        listSubsidy[i].visibility = View.VISIBLE
                        listSubsidy[i].text = item.subsidyList!![i].subsidyContext
                        listSubsidy[i].setTextColor(Color.parseColor(item.subsidyList!![i].subsidyColor))
                        // The background drawable is changed in place. The stroke width 1.dp / 2
                        // uses integer division. The border color "#F62056" becomes "#7FF62056",
                        // which adds alpha 0x7F. An input already in #AARRGGBB form would give ten
                        // hex digits and fail to parse.
                        val shapeSet: GradientDrawable =
                            listSubsidy[i].background as GradientDrawable
                        // 边框使用半透明的标签颜色
                        shapeSet.setStroke(
                            1.dp / 2, Color.parseColor(
                                item.subsidyList!![i].subsidyColor.replace("#", "#7F")
                            )
                        )
                    } else
                        listSubsidy[i].visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The tip row hides when there is no jump object, and the icon hides when it is empty.
        // contentColor is parsed outside the try, so a bad value throws out of convert.
        if (item.orderDescrJumpBO == null)
            helper.setGone(R.id.llOrderDecTips, true)
        else {
            helper.setGone(R.id.llOrderDecTips, false)
            if (item.orderDescrJumpBO!!.icon.isNullOrEmpty())
                helper.setGone(R.id.ivOrderDecTips, true)
            else {
                helper.setGone(R.id.ivOrderDecTips, false)
                helper.getView<ImageView>(R.id.ivOrderDecTips).load(item.orderDescrJumpBO!!.icon)
            }

            helper.getView<TextView>(R.id.tvOrderDecTips).apply {
                text = item.orderDescrJumpBO!!.content
                setTextColor(Color.parseColor(item.orderDescrJumpBO!!.contentColor))
                setOnClickListener(ViewClickListener(item, 6))
            }
        }

    }


}
