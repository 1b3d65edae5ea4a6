/*
 * Maps each actionId to one destination for the navigation menu items. Most ids route through
 * ArouterNavigator to an app path. Ids 8 and 9 both open "/app/fansSearch". Ids 2, 12, 13 and any
 * unlisted id open "/app/normalWeb" with a "url" string extra. Id 6 sends a WeChat SendAuth
 * request with scope "snsapi_userinfo" and state "wechat_mine_auth".
 */
package app.listener

import android.view.View
import app.router.ArouterNavigator
import com.alibaba.android.arouter.launcher.ARouter
import com.cj.common.dataLocal.MMkvUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import common.WechatApiHolder

/**
 * 导航菜单项点击监听器
 */
class NavigationClickListener(private val actionId: Int): View.OnClickListener {

    /**
     * 点击事件处理
     * 根据不同的actionId执行不同的导航跳转逻辑
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> ArouterNavigator.navigate("/app/goodsHistory")
            1 -> ArouterNavigator.navigate("/app/shellManagement")
            2 -> {
                ARouter.getInstance().build("/app/normalWeb").withString("url", "https://mobile.shop.example/tq-h5.html#/helpSellCourse").navigation()
            }
            3 -> ArouterNavigator.navigate("/app/login")
            4 -> ArouterNavigator.navigate("/app/wallet/getCash")
            5 -> ArouterNavigator.navigate("/app/inviteFriends/viewPager")
            6 -> {
                // The state string is returned with the WeChat auth response, so the handler that
                // receives it can tell this request came from here.
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_mine_auth"
                // The safe call means nothing is sent when wxApi is null.
                WechatApiHolder.wxApi?.sendReq(req)
            }
            7 -> ArouterNavigator.navigate("/app/setting")
            8 -> ArouterNavigator.navigate("/app/fansSearch")
            9 -> ArouterNavigator.navigate("/app/fansSearch")
            10 -> {
                ArouterNavigator.navigate("/app/goods_collect")
            }
            11 -> {
                ArouterNavigator.navigate("/app/fillNickname")
            }
            12 -> ARouter.getInstance().build("/app/normalWeb").withString("url", "https://mobile.shop.example/tq-h5.html#/privacyProtocol").navigation()
            13 -> {
                // The URL is read from MMKV on every click, so a newly stored value takes effect
                // without recreating the listener.
                val orderSearchUrl = MMkvUtil.get("order_search_url", "") as String
                ARouter.getInstance().build("/app/normalWeb").withString("url", orderSearchUrl).navigation()
            }
            else -> {
                // Any id above 13 or below 0 lands here and opens the feedback history page.
                ARouter.getInstance().build("/app/normalWeb").withString("url","https://mobile.shop.example/tq-h5.html#tq-feedback.html#/hisFeedback").navigation()
            }
        }
    }

}
