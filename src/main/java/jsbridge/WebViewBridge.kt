/*
 * A smaller JavaScript bridge for a plain WebView that acts directly instead of posting tasks. It
 * opens in-app or third-party URLs, returns app, OS and token values, opens Taobao or goods
 * details, copies a token, and closes or shares from the host activity. Unlike JsBridge, it does
 * not keep the WebView and never evaluates JavaScript back into the page, so the page only sees
 * return values.
 */
package jsbridge

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.channelflow.internal.ToastUtil
import app.init.AppUtils
import app.login.support.UserStore
import app.ui.runner.DispatchRunnable as SharePosterDispatcher
import app.init.JumpUtil
import com.drareto.valsania.detail.GoodsDetailActivity
import com.drareto.valsania.web.NormalWebViewActivity
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.lifecycle.CommonApplication
import com.cj.common.log.CJLog
import com.cj.common.tools.AppPhoneMgr
import com.cj.common.tools.CJToast
import com.cj.common.tools.WxUtil

/**
 * JavaScript桥接类，用于H5页面与原生应用交互
 */
class WebViewBridge(private val context: Context, webView: WebView) {




    /**
     * 处理跳转逻辑
     * @param type 跳转类型
     * @param target 目标地址
     * @param data 额外内容
     */
    @JavascriptInterface
    fun routerJumper(type: String, target: String, data: String) {
        // Only type "3" and type "23" are handled. Type "3" opens NormalWebViewActivity with the
        // target as its url extra, and type "23" opens the target as a third-party URL. Any other
        // type does nothing.
        val jumpType = type
        val targetUrl = target
        when (jumpType) {
            "3" -> {
                val intent = Intent(context, NormalWebViewActivity::class.java)
                intent.putExtra("url", targetUrl)
                context.startActivity(intent)
                CJLog.d("routerJumper:$targetUrl")
            }
            "23" -> {
                AppUtils.openThirdPartyUrl(context, targetUrl)
            }
        }
    }

    /**
     * 返回应用程序ID
     */
    @JavascriptInterface
    fun getAppId(): String {
        return "tq".also { CJLog.d("getAppId:$it") }
    }

    /**
     * 返回应用程序版本号
     */
    @JavascriptInterface
    fun getAppVersionCode(): String {
        return "1.0.18".also { CJLog.d("getAppVersionCode:$it") }
    }

    /**
     * 返回操作系统类型
     */
    @JavascriptInterface
    fun getOsType(): String {
        CJLog.d("getOsType:android")
        return "android"
    }

    /**
     * 返回操作系统版本
     */
    @JavascriptInterface
    fun getOsVersion(): String {
        CJLog.d("getOsVersion:" + AppPhoneMgr.getSDKVersionName())
        // A null version name becomes an empty string.
        return AppPhoneMgr.getSDKVersionName() ?: ""
    }

    /**
     * 获取应用令牌
     */
    @JavascriptInterface
    fun getAppToken(): String {
        CJLog.d("getAppToken")
        return UserStore.getToken()
    }

    /**
     * 跳转到淘宝
     */
    @JavascriptInterface
    fun openTaobao(url: String) {
        // Checks for the Taobao package first. When it is missing, a toast appears only if the
        // host is a NormalWebViewActivity, so other hosts get no feedback.
        if (WxUtil.isInstalledPackage(context, "com.taobao.taobao")) {
            JumpUtil.openSchema(context, url)
        } else {
            if (context is NormalWebViewActivity) {
                CJToast.toast("请安装淘宝客户端~")
            }
        }
    }




    /**
     * 打开商品详情页
     * @param goodsId 商品ID
     * @param comType 商品类型
     * @param goodsSign 签名
     */
    @JavascriptInterface
    fun openGoodsDetail(goodsId: String, comType: Int, goodsSign: String) {
        // Only goodsId and comType are passed to GoodsDetailActivity.launch.
        GoodsDetailActivity.launch(context, goodsId, comType)
    }


    /**
     * Exposed to the page but has no effect.
     */
    @JavascriptInterface
    fun login() {
    }

    @JavascriptInterface
    fun copyDyToken(token: String) {
        // Copies only when the stored NOT_AGREED_TERMS flag is false, with true as the default;
        // the toast shows regardless.
        val notAgreedTerms = MMkvUtil.get("NOT_AGREED_TERMS", true) as Boolean
        if (!notAgreedTerms) {
            val clipboard =CommonApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("cj_text", token)
            clipboard.setPrimaryClip(clip)
        }
        ToastUtil.show("复制成功，请打开抖音APP")
    }

    /**
     * 关闭页面
     *
     */
    @JavascriptInterface
    fun closePage() {
        (context as Activity).finish()
    }



    /**
     * 分享海报
     */
    @JavascriptInterface
    fun sharePoster() {
        // context is a private val, so it is smart-cast here and SharePosterDispatcher receives
        // the activity directly; hosts that are not a NormalWebViewActivity do nothing.
        if (context is NormalWebViewActivity) {
            val request = SharePosterDispatcher(context, 10)
            (context as NormalWebViewActivity)?.runOnUiThread(request)

        }

    }

}
