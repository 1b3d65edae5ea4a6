/*
 * Runs one of four bottom-bar actions on the goods detail screen, chosen by the actionId given at
 * construction. Action 0 logs a share-click event with the goods id and loads share info with
 * "2002". Action 1 posts true on the "go_home" bus event and opens MainActivity. Action 2 closes
 * the screen with a slide-out animation. Any other id copies the goods selling point to the
 * clipboard and shows a toast.
 */
package app.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.drareto.valsania.MainActivity
import com.drareto.valsania.R
import com.drareto.valsania.detail.GoodsDetailActivity
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.lifecycle.CommonApplication
import com.jeremyliao.liveeventbus.LiveEventBus
import app.channelflow.internal.ToastUtil
import java.util.HashMap

class GoodsDetailActionClickListener(private val activity: GoodsDetailActivity, private val actionId: Int) : View.OnClickListener {
    /**
     * 分享操作
     * 首页操作
     * 返回操作
     * 复制操作
     */
    override fun onClick(v: View?) {
        val activity = activity
        when (actionId) {
            0 -> {
                // 分享
                // 分享按钮点击埋点
                val dataMap = HashMap<String, String>()
                dataMap["button_name"] = "分享赚"
                // A null goods id is sent as an empty string, so the event map never holds null.
                dataMap["commodity_id"] = activity.goodsId ?: ""
                ToastUtil.trackEvent("de_share_click", dataMap)

                // The same loadShareInfo call is used by the other detail listener with different
                // codes, and this code marks the share button.
                activity.loadShareInfo("2002")
            }
            1 -> {
                // 首页
                LiveEventBus.get<Any?>("go_home").post(true)
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
            2 -> {
                activity.finish()
                activity.overridePendingTransition(R.anim.not_change, R.anim.slide_out_bottom)
            }
            else -> {
                val sellingPoint = activity.goodsInfo?.sellingPoint

                // The stored flag defaults to true, so nothing is copied until a false value has
                // been saved under NOT_AGREED_TERMS.
                if(!(MMkvUtil.get("NOT_AGREED_TERMS",true) as Boolean)){
                    val clipboard = CommonApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("cj_text", sellingPoint)
                    clipboard.setPrimaryClip(clip)
                }

                // The toast is shown whether or not the clipboard was written.
                ToastUtil.showToast("文案已复制")
            }
        }

    }
}
