/*
 * Fills fans_item rows from FansInfo entries: avatar, name, account, bind time, today's and this
 * month's order amounts and counts, a remark, and a VIP badge. The figures and the remark are
 * masked with asterisks when the stored fans_list_hidden flag is on and the adapter was built
 * without allowReveal. Items must be FansInfo.
 */
package app.fans.item

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drareto.valsania.R
import com.drareto.valsania.mine.fans.entity.FansInfo
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.loadCircle

/**
 * Description：粉丝列表布局适配器
 */
class FansItemProvider(private val allowReveal: Boolean) : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.fans_item) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item of another type makes this cast throw.
        val entity = item as FansInfo
        val portrait = holder.getView<ImageView>(R.id.portraitIv)
        // A null or empty avatar falls back to the default portrait.
        if (!TextUtils.isEmpty(entity.avatar)) {
            portrait.loadCircle(entity.avatar)
        } else {
            portrait.setImageResource(R.drawable.portrait_default)
        }
        holder.setText(R.id.nameTv, entity.nickname)
        holder.setText(R.id.phoneTv, entity.accountRe)
        holder.setText(R.id.bindTimeTv, entity.timeStr)

        // 判断用户是否选择隐藏收益
        val isHiddenIncome = MMkvUtil.get("fans_list_hidden", true) as Boolean

        // 打开隐藏开关后，不能查看
        if (isHiddenIncome && !allowReveal) {
            holder.setText(R.id.orderAmountTodayTv, "***")
            holder.setText(R.id.orderAmountMonthTv, "***")
            holder.setText(R.id.orderCountTodayTv, "***")
            holder.setText(R.id.orderCountMonthTv, "***")
            holder.setText(R.id.notesTv, "******")
        } else {
            holder.setText(R.id.orderAmountTodayTv, entity.dayAmount)
            holder.setText(R.id.orderAmountMonthTv, entity.monthAmount)
            holder.setText(R.id.orderCountTodayTv, entity.dayNum)
            holder.setText(R.id.orderCountMonthTv, entity.monthNum)
            if (TextUtils.isEmpty(entity.remark)) {
                holder.setText(R.id.notesTv, "点击输入备注内容")
            } else {
                // Long remarks are cut to their first 12 characters plus "...". A 15-character
                // remark shows 12 characters and then "...".
                if (entity.remark!!.length > 12) {
                    val notesTvText = entity.remark!!.substring(0, 12) + "..."
                    holder.setText(R.id.notesTv, notesTvText)
                } else {
                    holder.setText(R.id.notesTv, entity.remark)
                }
            }

        }
        // The colour depends only on whether a remark exists, so masked rows are coloured this way
        // too.
        if (entity.remark.isNullOrEmpty()) {
            holder.setTextColor(R.id.notesTv, Color.parseColor("#999999"))
        } else {
            holder.setTextColor(R.id.notesTv, Color.parseColor("#27171B"))
        }
        // The VIP icon is hidden unless vflag is exactly "1".
        holder.setGone(R.id.isVipIv, entity.vflag != "1")
    }
}
