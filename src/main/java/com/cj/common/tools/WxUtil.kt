package com.cj.common.tools

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File

/** WeChat: is it (or another app) installed, open it, share an image file to a chat or to Moments. */
object WxUtil {
    private const val APP_ID = "YOUR_WECHAT_APP_ID"
    private const val WX_PACKAGE = "com.tencent.mm"
    private var api: IWXAPI? = null

    private fun api(context: Context): IWXAPI =
        api ?: WXAPIFactory.createWXAPI(context.applicationContext, APP_ID, true).also { api = it }

    @JvmStatic
    fun init(context: Context) {
        api(context).registerApp(APP_ID)
    }

    @JvmStatic
    fun isInstalledPackage(context: Context, packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    @JvmStatic
    fun isWxInstalled(context: Context): Boolean = isInstalledPackage(context, WX_PACKAGE)

    @JvmStatic
    fun openWx(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(WX_PACKAGE) ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun imgShareToMsg(context: Context, file: File?) = shareImage(context, file, "", SendMessageToWX.Req.WXSceneSession)

    @JvmStatic
    fun imgShareToPlace(context: Context, file: File?, description: String) =
        shareImage(context, file, description, SendMessageToWX.Req.WXSceneTimeline)

    private fun shareImage(context: Context, file: File?, description: String, scene: Int) {
        file ?: return
        val message = WXMediaMessage(WXImageObject().apply { imagePath = file.absolutePath })
        message.description = description
        val req = SendMessageToWX.Req()
        req.transaction = "img" + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        api(context).sendReq(req)
    }
}
