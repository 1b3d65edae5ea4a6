/*
 * Exposes native functions to JavaScript in the TQWebView: app and device info getters, clipboard
 * writes, page closing, and actions that open Taobao, goods details, video, auth, location and
 * poster sharing. JavascriptInterface methods are called on a WebView background thread, so UI
 * work is either posted to the main looper or run through runOnUiThread on the hosting
 * NormalWebViewActivity. Nested callback classes carry the bridge and the call arguments into
 * later steps. Their onSuccess methods cast the bridge's context to NormalWebViewActivity and
 * drive its activity or page service, handing LiveData results to CopyPasswordHandler or
 * BillRequestHandler. Location results go back to the page by evaluating its getLocationInfo
 * function with latitude and longitude strings.
 */
package jsbridge

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.tormetro.ui.ScrollToTopClickListener as ConfirmAction
import app.channelflow.internal.ToastUtil
import app.click.ClickDispatcher2
import app.dialog.DialogDismissListener
import app.dialog.LocationPermissionDialog
import app.init.ClipboardUtil
import app.init.JumpDispatcher
import app.init.LocationUtils
import app.login.support.UserStore
import app.mine.setting2.AuthCallback
import app.page.ApiRequestBlock
import app.search.support.ModeObserver
import app.ui.runner.DispatchRunnable as SharePosterDispatcher
import app.task.OpenTaobaoTask
import app.click2.ClickHandler
import app.click2.DispatchRunnable
import com.alibaba.fastjson.JSONObject
import com.drareto.valsania.base.TQWebView
import com.drareto.valsania.home.bean.JumpInfo
import com.drareto.valsania.web.NormalWebViewActivity
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.lifecycle.CommonApplication
import com.cj.common.log.CJLog
import com.cj.common.permission.CJPermissionCallback
import com.cj.common.tools.AppPhoneMgr
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * JavaScript桥接类，用于H5页面与原生应用交互
 */
class JsBridge(@JvmField val context: Context, val webView: TQWebView) {
    fun getContext() = context

    /**
     * 处理跳转逻辑
     * @param type 跳转类型
     * @param target 目标地址
     * @param data 额外内容
     */
    @JavascriptInterface
    fun routerJumper(type: String, target: String, data: String) {
        // The jump is wrapped in a JsJumpTask and posted to the main looper, because this method
        // runs off the UI thread.
        val runnable =
            JsJumpTask(data, type, this, target)
        val handler = Handler(Looper.getMainLooper())
        handler.post(runnable)
    }

    /**
     * 返回应用程序ID
     */
    @JavascriptInterface
    fun getAppId(): String {
        // A fixed identifier is returned to the page; the also block only logs it.
        return "tq".also { CJLog.d("getAppId:$it") }
    }

    /**
     * 返回应用程序名称
     */
    @JavascriptInterface
    fun getAppName(): String {
        // Returns the same fixed value as getAppId.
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
        // A null SDK version name becomes an empty string, so the page always receives a String.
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
        // Only a NormalWebViewActivity host can run the task; with any other context the call does
        // nothing.
        if (context is NormalWebViewActivity) {
            (context as NormalWebViewActivity).runOnUiThread(
                OpenTaobaoTask(5, this, url)
            )
        }
    }

    /**
     * Builds a tool-type JumpInfo whose params carry the video url under the key content, then
     * hands it to JumpDispatcher with the bridge's context.
     */
    @JavascriptInterface
    fun playVideo(url: String) {
        //跳转到视频
        val jumpInfo = JumpInfo()
        jumpInfo.targetType = "JUMP_TYPE_TOOL"
        jumpInfo.targetContent = "playVideo"
        jumpInfo.paramsJsonMap=JSONObject()
        // paramsJsonMap was assigned on the line above, so the !! cannot fail here.
        jumpInfo.paramsJsonMap!!["content"] = url
        JumpDispatcher.jump(context, jumpInfo)
    }
    /**
     * 打开商品详情页
     * @param goodsId 商品ID
     * @param comType 商品类型
     * @param sign 签名
     */
    @JavascriptInterface
    fun openGoodsDetail(goodsId: String, comType: Int, sign: String?) {
        // Hosts that are not a NormalWebViewActivity ignore the request; sign may be null and is
        // passed through to GoodsDetailOpener as is.
        if (context !is NormalWebViewActivity) {
            return
        }
        (context as NormalWebViewActivity).runOnUiThread(
            GoodsDetailOpener(
                this, goodsId, comType, sign
            )
        )
    }

    /**
     * 打开授权弹窗
     */
    @JavascriptInterface
    fun toAuth(dispatchId: Int) {
        (context as NormalWebViewActivity).runOnUiThread(
            DispatchRunnable(
                dispatchId,
                this
            )
        )
    }


    /**
     * Exposed to the page but has no effect.
     */
    @JavascriptInterface
    fun login() {
    }

    /**
     * Uses the same terms gate as CopyPasswordHandler: the token is copied only when
     * NOT_AGREED_TERMS is stored as false, but the toast shows either way.
     */
    @JavascriptInterface
    fun copyDyToken(token: String) {
        val notAgreedTerms = MMkvUtil.get("NOT_AGREED_TERMS", true) as Boolean
        if (!notAgreedTerms) {
            val clipboard =
                CommonApplication.context
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("cj_text", token)
            clipboard.setPrimaryClip(clip)
        }
        ToastUtil.show("复制成功，请打开抖音APP")
    }

    /**
     * Requires the host to be a NormalWebViewActivity; the four arguments are forwarded unchanged
     * to a WebActionTask run on the UI thread.
     */
    @JavascriptInterface
    fun copyCode(targetType: String, targetContent: String, paramsJson: String) {
        (context as NormalWebViewActivity).runOnUiThread(
            WebActionTask(this, targetType, targetContent, paramsJson, 0)
        )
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
     * 获取用户位置权限并返回经纬度给前端
     * 权限请求回调类，处理位置权限请求结果
     */
    class LocationPermissionCallback(private val bridge: JsBridge) : CJPermissionCallback {
        /**
         * 权限被拒绝回调
         */
        override fun onDenied(permissions: MutableList<String>) {
            // On denial the page still gets an answer: getLocationInfo is called with '0' and '0'
            // as the coordinates.
            bridge.webView.evaluateJavascript(
                "javascript:getLocationInfo('0', '0')", null
            )
        }

        /**
         * 权限被永久拒绝回调
         * 显示权限说明对话框
         */
        override fun hasAlwaysDeniedPermission(permissions: MutableList<String>) {
            // The dialog is shown first, then its two buttons are wired; ClickDispatcher2 and
            // ClickHandler each receive the bridge and the dialog.
            val dialog = LocationPermissionDialog(bridge.context)
            dialog.show()

            LocationPermissionDialog.showLocationPermissionDialog(
                dialog,
                ClickDispatcher2(24, bridge, dialog),
                ClickHandler(25, bridge, dialog)
            )
        }

        /**
         * 权限被授予回调
         * 获取位置并返回给前端
         */
        override fun onGranted(permissions: MutableList<String>) {
            // getCurrentLocation suspends, so it runs in a coroutine on the main dispatcher, which
            // also keeps evaluateJavascript on the UI thread as WebView requires.
            CoroutineScope(Dispatchers.Main).launch {
                val latLng = LocationUtils.getCurrentLocation(bridge.context)
                // The coordinates are concatenated inside single quotes; for example, 30.25 and
                // 120.16 produce getLocationInfo('30.25', '120.16').
                bridge.webView.evaluateJavascript(
                    "javascript:getLocationInfo('" + latLng.latitude + "', '" + latLng.longitude + "')",
                    null
                )
            }
        }
    }

    /** Sends the current location to the page once the location permissions are held. */
    class LocationJob(private val bridge: JsBridge, completion: Any?) : suspend (CoroutineScope) -> Unit {
        /**
         * Performs the same lookup and report as onGranted, but as a suspend function value that a
         * caller launches in its own scope.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            val latLng = LocationUtils.getCurrentLocation(bridge.context)
            bridge.webView.evaluateJavascript("javascript:getLocationInfo('" + latLng.latitude + "', '" + latLng.longitude + "')", null)
        }
    }

    /**
     * 获取位置信息
     * 请求位置权限并处理权限结果
     */
    @JavascriptInterface
    fun locationAuthor() {
        (context as NormalWebViewActivity).runOnUiThread(
            LocationTask(0, this)
        )
    }

    /**
     * 清空剪贴板
     */
    @JavascriptInterface
    fun clearPaste() {
        ClipboardUtil.clearClipboard(context)
    }

    /**
     * 分享海报
     */
    @JavascriptInterface
    fun sharePoster() {
        // Only a NormalWebViewActivity host shares a poster; the dispatcher is created on the
        // JavaScript thread and run on the UI thread.
        if (context is NormalWebViewActivity) {


            val request = SharePosterDispatcher(context as NormalWebViewActivity, 10)
             (context as NormalWebViewActivity).runOnUiThread(request)

        }

    }

    /**
     * 复制口令：显示加载后请求活动信息，结果交给 CopyPasswordHandler
     */
    class CopyCodeCallback(
        private val bridge: JsBridge,
        private val targetType: String,
        private val targetContent: String,
        private val paramsJson: String,
    ) : AuthCallback {
        /**
         * Runs after authorization succeeds. Loading is shown here and hidden by
         * CopyPasswordHandler when the activity info arrives, so the two steps must stay paired.
         */
        override fun onSuccess() {
            val activity = bridge.context as NormalWebViewActivity
            activity.getActivityService().showLoading()
            val data = activity.getActivityService().getActivityInfo(targetType, targetContent, paramsJson)
            // Observing with the activity as lifecycle owner means results are delivered only
            // while the activity is active and stop once it is destroyed.
            data.observe(activity, ModeObserver(CopyPasswordHandler(activity), 3))
        }
    }

    /**
     * 请求账单数据，结果交给 BillRequestHandler
     */
    class BillRequestCallback(private val bridge: JsBridge) : AuthCallback {
        /**
         * The page service's apiRequest result is passed to BillRequestHandler, which builds and
         * sends the bill request from it.
         */
        override fun onSuccess() {
            val activity = bridge.context as NormalWebViewActivity
            val pageService = activity.getPageService()
            val data = pageService.apiRequest(ApiRequestBlock(pageService))
            data.observe(activity, ModeObserver(BillRequestHandler(activity), 4))
        }
    }

    /**
     * 交给页面处理跳转
     */
    class JumpCallback(
        private val bridge: JsBridge,
        private val type: String,
        private val target: String,
        private val data: String,
    ) : AuthCallback {
        /**
         * Forwards the stored type, target and data unchanged to the activity's handleJsAction.
         */
        override fun onSuccess() {
            val activity = bridge.context as NormalWebViewActivity
            activity.handleJsAction(type, target, data)
        }
    }

    /**
     * 领取红包前的确认弹窗
     */
    class ConfirmDialogCallback(
        private val bridge: JsBridge,
        private val params: Ref.ObjectRef<JSONObject>,
        private val target: String,
    ) : AuthCallback {
        /**
         * params is a Ref.ObjectRef, so the JSONObject read here is whatever the holder contains
         * when onSuccess runs, not when the callback was built.
         */
        override fun onSuccess() {
            val dialog = LocationPermissionDialog(bridge.context)
            dialog.show()
            // A missing title is shown as an empty string.
            val title = params.element["title"]
            // The confirming button gets ConfirmAction, which receives the bridge, the target and
            // the dialog.
            dialog.showDialog(
                (title ?: "") as String,
                "领取当前红包后，不可再领其他商品红包",
                "考虑一下",
                "立即领取",
                DialogDismissListener(dialog, 1),
                ConfirmAction(bridge, target, dialog, 7)
            )
        }
    }
}
