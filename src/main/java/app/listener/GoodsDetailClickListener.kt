/*
 * Dispatches the goods detail screen's clicks by actionId: close, scroll to top, toggle favourite,
 * share and buy. The favourite toggle reads collectStatus from goodsInfo. A value of 1 sends a
 * one-item collectGoodsBatch request, and anything else, including a null goodsInfo, sends a
 * CollectRequest. Each returned LiveData is observed with the activity as lifecycle owner through
 * an EventForwarder. The forwarder wraps CancelCollectHandler or CollectSuccessHandler and uses
 * tag 9 or 10. Share and buy both go through loadShareInfo, with codes "1002" and "1001", and buy
 * first logs a tracking event.
 */
package app.listener

import android.view.View
import app.binding.GoodsDetailBinding
import app.channelflow.internal.ToastUtil
import app.click2.EventForwarder
import app.detail.CollectRequest
import com.drareto.valsania.R
import com.drareto.valsania.detail.GoodsDetailActivity
import com.drareto.valsania.detail.model.CollectGoods
import java.util.HashMap

class GoodsDetailClickListener(private val activity: GoodsDetailActivity, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = activity
        when (actionId) {
            0 -> {
                activity.finish()
                activity.overridePendingTransition(R.anim.not_change, R.anim.slide_out_bottom)
            }
            1 -> {
                (activity.binding as GoodsDetailBinding).scrollView.smoothScrollBy(0 - (activity.binding as GoodsDetailBinding).scrollView.scrollX, 0 - (activity.binding as GoodsDetailBinding).scrollView.scrollY)
            }
            2 -> {
                // 收藏/取消收藏
                val goods = activity.goodsInfo
                // A null goodsInfo makes this false, so the click falls through to the collect
                // branch with an empty id, platform 0 and an empty seller id.
                val isCollected = goods?.collectStatus == 1

                if (isCollected) {
                    // 取消收藏
                    val collectGoods = CollectGoods(
                        activity.goodsInfo?.goodsId?:"",
                        activity.goodsInfo?.platformType?:0
                    )

                    // The list always holds exactly this one item, so the batch call removes only
                    // the current goods.
                    activity.viewModel.collectGoodsBatch(arrayListOf(collectGoods)).observe(activity,
                        EventForwarder(CancelCollectHandler(activity), 9)
                    )
                } else {
                    // 收藏
                    activity.viewModel.apiRequest(
                        CollectRequest(activity.viewModel
                            , activity.goodsInfo?.goodsId?:"",
                            activity.goodsInfo?.platformType?:0,
                            activity.goodsInfo?.sellerId?:""
                        )
                    ).observe(
                        activity,
                        EventForwarder(CollectSuccessHandler(activity), 10)
                    )
                }
            }
            3 -> {
                activity.loadShareInfo("1002")
            }
            else -> {
                // 购买按钮点击埋点
                val dataMap = HashMap<String, String>()
                dataMap["button_name"] = "购买省"
                dataMap["commodity_id"] = activity.goodsId ?: ""
                ToastUtil.trackEvent("de_buy_click", dataMap)

                // The tracking event is sent before share info is requested.
                activity.loadShareInfo("1001")
            }
        }
    }
}
