/*
 * Turns a call from the web page into a navigation or tool action, or passes it back to the
 * hosting web activity. Each instance carries the raw payload text, a type code and a target
 * string, and a mode that is fixed by which constructor built it. When run in mode 0, it parses
 * the payload into a JSON object, adds keys that depend on the type code, and hands a JumpInfo to
 * JumpDispatcher. Some codes instead post another task to the activity's UI thread, so they need
 * the owner's context to be a NormalWebViewActivity.
 */
package jsbridge

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.drareto.valsania.home.bean.JumpInfo
import com.drareto.valsania.web.NormalWebViewActivity
import app.init.JumpDispatcher
import kotlin.jvm.internal.Ref.ObjectRef

// Mode 0 turns a bridge call into a jump by its type; any other mode hands the call to the web activity.
class JsJumpTask : Runnable {
    /**
     * Set only by the constructors: 0 by the payload-first one and 1 by the owner-first one.
     */
    @JvmField val mode: Int
    /**
     * Gives the context for every jump; codes 53 to 57 and mode 1 cast that context to
     * NormalWebViewActivity.
     */
    @JvmField val owner: JsBridge
    /**
     * JSON text from the page; codes 41 and 54 to 56 also pass it on unparsed.
     */
    @JvmField val payload: String
    /**
     * Code that picks the branch in mode 0; a code with no matching branch does nothing.
     */
    @JvmField val type: String
    /**
     * Its meaning depends on the code: a URL or page name, the text for a tool, a scheme or a
     * share id.
     */
    @JvmField val target: String

    /**
     * Both constructors take the same four values, so the order of arguments alone picks the mode.
     */
    constructor(payload: String, type: String, owner: JsBridge, target: String) {
        mode = 0
        this.payload = payload
        this.type = type
        this.owner = owner
        this.target = target
    }

    constructor(owner: JsBridge, payload: String, type: String, target: String) {
        mode = 1
        this.owner = owner
        this.payload = payload
        this.type = type
        this.target = target
    }

    /**
     * Runs on whatever thread posts it; only the codes that post other tasks switch to the UI
     * thread.
     */
    override fun run() {
        when (mode) {
            0 -> {
                // Kept in a holder rather than a local value because code 57 passes the holder
                // itself on to ExportTask.
                val jumpExtraData = ObjectRef<JSONObject?>()
                try {
                    // If the text cannot be parsed, the exception is only logged and an empty
                    // object is used, so the jump still happens.
                    jumpExtraData.element = JSON.parseObject(payload)
                } catch (e: Exception) {
                    e.printStackTrace()
                    jumpExtraData.element = JSONObject()
                }
                // A null parse result is also replaced, which is why every branch below can use !!
                // without failing.
                if (jumpExtraData.element == null) {
                    jumpExtraData.element = JSONObject()
                }
                val context = owner.context
                when (type) {
                    "3" -> {
                        // Codes 3 and -3 open the same target URL and differ only in this
                        // browser-type value, 1 or 2.
                        jumpExtraData.element!!.put("androidBrowserType", 1)
                        JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_H5", target, jumpExtraData.element!!))
                    }
                    "-3" -> {
                        jumpExtraData.element!!.put("androidBrowserType", 2)
                        JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_H5", target, jumpExtraData.element!!))
                    }
                    "8" -> {
                        // Tool actions read their argument from "content", so the target is stored
                        // under that key.
                        jumpExtraData.element!!.put("content", target)
                        JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_TOOL", "openAliPay", jumpExtraData.element!!))
                    }
                    "9" -> {
                        jumpExtraData.element!!.put("content", target)
                        JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_TOOL", "openTaoBao", jumpExtraData.element!!))
                    }
                    "10" -> when (target) {
                        "inviteAgent" ->
                            JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_FUNCTION_PAGE", "inviteFriends", jumpExtraData.element!!))
                        "incomeInfo" ->
                            JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_FUNCTION_PAGE", "withdrawal", jumpExtraData.element!!))
                        "orderList" ->
                            JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_FUNCTION_PAGE", "myOrder", jumpExtraData.element!!))
                        "myIncomeV2" ->
                            JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_FUNCTION_PAGE", "earningsDesc", jumpExtraData.element!!))
                        "douyin_group" -> {
                            // If the payload has no goodsId, this gives the text "null", because
                            // calling toString on a null value in Kotlin returns "null".
                            val goodsId = jumpExtraData.element!!.get("goodsId").toString()
                            JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_GROUP_DETAIL_PAGE", goodsId, jumpExtraData.element!!))
                        }
                        "setting" ->
                            JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_FUNCTION_PAGE", "setting", jumpExtraData.element!!))
                        "systemMsgList", "msgList", "membersMsgList" ->
                            JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_FUNCTION_PAGE", "messageCenter", jumpExtraData.element!!))
                        else ->
                            JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_FUNCTION_PAGE", target, jumpExtraData.element!!))
                    }
                    "12" -> {
                        // Copies platformType to a second key; if platformType is missing, the
                        // stored value is null.
                        jumpExtraData.element!!.put("androidPlatformType", jumpExtraData.element!!.get("platformType"))
                        val goodsId = jumpExtraData.element!!.get("goodsId").toString()
                        JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_GOODS_DETAIL", goodsId, jumpExtraData.element!!))
                    }
                    "33" -> {
                        jumpExtraData.element!!.put("content", target)
                        JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_TOOL", "copyText", jumpExtraData.element!!))
                    }
                    "34" -> {
                        jumpExtraData.element!!.put("content", target)
                        JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_TOOL", "playVideo", jumpExtraData.element!!))
                    }
                    "35" -> {
                        // An app scheme goes under "androidSchemes" instead of "content".
                        jumpExtraData.element!!.put("androidSchemes", target)
                        JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_TOOL", "openOtherApp", jumpExtraData.element!!))
                    }
                    "36" -> {
                        jumpExtraData.element!!.put("content", target)
                        JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_TOOL", "toast", jumpExtraData.element!!))
                    }
                    "41" -> {
                        // An empty object means the payload was empty or could not be parsed, so
                        // the target becomes the shareId.
                        if (jumpExtraData.element!!.size == 0) {
                            jumpExtraData.element!!.put("shareId", target)
                            jumpExtraData.element!!.put("extendInfo", payload)
                        } else {
                            // A shareId already in the payload wins. For example, payload
                            // {"shareId":"a"} with target "b" keeps "a", while payload {"x":1}
                            // with target "b" sets shareId to "b".
                            if (!TextUtils.isEmpty(target) && jumpExtraData.element!!.get("shareId") == null) {
                                jumpExtraData.element!!.put("shareId", target)
                            }
                            // In both cases the unparsed payload text goes under extendInfo.
                            jumpExtraData.element!!.put("extendInfo", payload)
                        }
                        JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_TOOL", "creatingShareGraph", jumpExtraData.element!!))
                    }
                    "43" ->
                        JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_MA", target, jumpExtraData.element!!))
                    "50" ->
                        JumpDispatcher.jump(context, JumpInfo("JUMP_TYPE_TOOL", "authTaoBao", jumpExtraData.element!!))
                    "53" ->
                        (context as NormalWebViewActivity).runOnUiThread(JsJumpTask(owner, type, target, payload))
                    "54" ->
                        (context as NormalWebViewActivity).runOnUiThread(WebActionTask(owner, type, target, payload, 1))
                    "55" ->
                        (context as NormalWebViewActivity).runOnUiThread(LocationTask(1, owner))
                    "56" ->
                        (context as NormalWebViewActivity).runOnUiThread(WebActionTask(owner, type, target, payload, 2))
                    "57" ->
                        (context as NormalWebViewActivity).runOnUiThread(ExportTask(owner, jumpExtraData, target, 0))
                }
            }
            else -> (owner.context as NormalWebViewActivity).handleJsAction(payload, type, target)
        }
    }
}
