package app.task

import app.init.JumpUtil
import com.cj.common.tools.CJToast
import com.cj.common.tools.WxUtil
import jsbridge.JsBridge

/** Opens the url in the Taobao app, or asks for it to be installed; id is the caller's task number. */
class OpenTaobaoTask(private val id: Int, private val bridge: JsBridge, private val url: String) : Runnable {
    override fun run() {
        if (WxUtil.isInstalledPackage(bridge.context, "com.taobao.taobao")) JumpUtil.openSchema(bridge.context, url)
        else CJToast.toast("请安装淘宝客户端~")
    }
}
