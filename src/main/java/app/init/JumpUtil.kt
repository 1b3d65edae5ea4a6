/*
 * Sends the user from a product link into the matching third-party app. jumpToPlatform first
 * checks that the app for the type is installed, then sends type 3 through the Kepler web view,
 * type 1 through jumpToTaobao and all other types through AppUtils.openThirdPartyUrl. jumpToTaobao
 * either copies a link without a scheme to the clipboard and launches the client, or opens a link
 * with a scheme through the Alibc trade SDK.
 */
package app.init

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import app.channelflow.internal.ToastUtil
import app.listener.ItemClickHandler
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.lifecycle.CommonApplication
import com.cj.common.tools.WxUtil
import com.kepler.jd.login.KeplerApiManager
import com.kepler.jd.sdk.bean.KeplerAttachParameter
import java.util.HashMap

object JumpUtil {

    /**
     * Types 1, 2, 3, 5, 6 and 9 each require their package to be installed; if it isn't, a toast
     * is shown and nothing opens, while any other type skips the check.
     */
    @JvmStatic fun jumpToPlatform(context: Context, type: Int, link: String,tpwd: String) {
        //判断是否安装了相应的app，通过跳转类型
        var openJump = false
        when (type) {
            //淘宝
            1 -> if (WxUtil.isInstalledPackage(context, "com.taobao.taobao")) {
                openJump = true
            } else {
                ToastUtil.showToast("请先安装淘宝app")
            }
            //拼多多
            2 -> if (WxUtil.isInstalledPackage(context, "com.xunmeng.pinduoduo")) {
                openJump = true
            } else {
                ToastUtil.showToast("请先安装拼多多app")
            }
            //京东
            3 -> if (WxUtil.isInstalledPackage(context, "com.jingdong.app.mall")) {
                openJump = true
            } else {
                ToastUtil.showToast("请先安装京东app")
            }
            //唯品会
            5 -> if (WxUtil.isInstalledPackage(context, "com.achievo.vipshop")) {
                openJump = true
            } else {
                ToastUtil.showToast("请先安装唯品会app")
            }
            //抖音
            6 -> if (WxUtil.isInstalledPackage(context, "com.ss.android.ugc.aweme")) {
                openJump = true
            } else {
                ToastUtil.showToast("请先安装抖音app")
            }
            //快手
            9 -> if (WxUtil.isInstalledPackage(context, "com.smile.gifmaker")) {
                openJump = true
            } else {
                ToastUtil.showToast("请先安装快手app")
            }
            else -> openJump = true
        }
        if (!openJump) return
        // Once the app check has passed, an empty link shows an error toast and stops.
        if (link == "") {
            ToastUtil.showToast("链接异常，暂时无法跳转")
            return
        }
        if (link.isEmpty()) {
            ToastUtil.showToast("链接异常，暂时无法跳转")
            return
        }

        // Type 3 opens in the Kepler app web view with an ItemClickHandler and type 1 goes to
        // jumpToTaobao; both return before the generic opener.
        when (type) {
            3 -> {
                //京东产品
                val parameter = KeplerAttachParameter()
                val clickHandler = ItemClickHandler(11, context,link)
                KeplerApiManager.getWebViewService()
                    .openAppWebViewPage(context, (link), parameter, clickHandler)
                return
            }
            1 -> {
                //淘宝跳转
                jumpToTaobao(context, link)
                return
            }
            else -> {}
        }

        // Reached for types 2, 5, 6 and 9 and for unchecked types; for example, type 4 comes here
        // directly from the else branches.
        AppUtils.openThirdPartyUrl(context, link)
    }

    /**
     * Any failure to start the view intent, such as no app handling the scheme, is caught and
     * answered with a toast chosen by the scheme prefix.
     */
    fun openSchema(context: Context, schema: String) {
        try {
            val uri = Uri.parse(schema)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            if (schema.startsWith("pinduoduo", false)) {
                ToastUtil.showToast("请先安装拼多多APP")
            } else if (schema.startsWith("snssdk1128", false)) {
                ToastUtil.showToast("请先安装抖音APP")
            } else {
                ToastUtil.showToast("请先安装应用")
            }
            e.printStackTrace()
        }
    }

    fun jumpToTaobao(context: Context, url: String?) {
        var url1 = ""
        if (url != null && (url.startsWith("http://", false) || url.contains("://")) ) {
            url1 = url
        }

        var hasInstalledTaobaoClient = if("" != "com.taobao.taobao") {
            // getApplicationInfo throws NameNotFoundException when the package is absent, which
            // maps to false and leads to the not-installed toast.
            try {
                context.packageManager
                    .getApplicationInfo("com.taobao.taobao", PackageManager.GET_UNINSTALLED_PACKAGES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        } else {
            false
        }

        if (hasInstalledTaobaoClient) {
            try {
                ClipboardUtil.clearClipboard(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // With no scheme link, the raw text goes on the clipboard under the label cj_text,
            // which ClipboardUtil.getClipboardText skips, and the client is then launched.
            if (TextUtils.isEmpty(url1)) {
                var link : String? = url
                if (TextUtils.isEmpty(link)) {
                    link = ""
                }
                // The variable is reused here for the terms flag: the clip is written only if the
                // user agreed, but the client is launched either way.
                hasInstalledTaobaoClient = !(MMkvUtil.get("NOT_AGREED_TERMS", true) as Boolean)
                if (hasInstalledTaobaoClient) {
                    val clipboard = CommonApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("cj_text", link)
                    clipboard.setPrimaryClip(clip)
                }
                // Any exception from startActivity is caught and answered with a toast asking the
                // user to update the client.
                val intent = context.packageManager.getLaunchIntentForPackage("com.taobao.taobao")
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(context, "淘宝客户端启动失败，请将淘宝更新至最新版～", Toast.LENGTH_SHORT).show()
                }
            } else {
                val showParams = AlibcShowParams()
                showParams.backUrl = "alisdk://"
                showParams.openType = OpenType.Native//强制客户端打开
                showParams.clientType = "taobao"
                showParams.nativeOpenFailedMode = AlibcFailModeType.AlibcNativeFailModeJumpH5
                val alibcTaoKeParams = AlibcTaokeParams("", "", "")
                val bizParams = HashMap<String, String>(16)
                // In this branch context must be an Activity, since the cast throws otherwise.
                AlibcTrade.openByUrl(
                    (context as Activity),
                    "",
                    url1,
                    null,
                    AuthWebViewClient((context), ""),
                    null,
                    showParams,
                    alibcTaoKeParams,
                    bizParams,
                    TradeWebFallbackCallback(url1, "")
                )
            }
        } else {
            Toast.makeText(context, "您尚未安装淘宝客户端", Toast.LENGTH_SHORT).show()
        }
    }

}
