/*
 * Handles taps on the share screen's entries, each listener instance bound to one action and to
 * the CreateShareActivity it reads goods data from. Entries 0, 1, 3 and the default report an
 * analytics event carrying the goods id, or an empty string when it is missing. Entries 2 and 3
 * write to the clipboard only when the stored terms flag is false. The image paths copy text
 * first, then request storage permissions and leave the rest to the permission callback.
 */
package app.listener

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.channelflow.internal.ToastUtil
import app.click2.EventForwarder
import app.tormetro.viewmodel.HelpShellerViewModel
import com.drareto.valsania.detail.CreateShareActivity
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.lifecycle.CommonApplication
import com.cj.common.permission.CJPermissionMgr
import com.cj.common.tools.WxUtil

// action 决定处理哪一个分享入口的点击
class ShareClickListener(val owner: CreateShareActivity, val action: Int) : View.OnClickListener {
    /**
     * action selects the share entry. Values other than 0 to 3 share the friend-share path with an
     * image permission callback.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The mini-program entry proceeds only when the WeChat check passes; otherwise it
                // only shows a toast.
                if (WxUtil.isWxInstalled(owner)) {
                    val map= HashMap<String, String>()
                    map.put("commodity_id", owner.goodsInfo?.goodsId?:"")
                    ToastUtil.reportEvent("mini_program_click",map)
                    // Without a collectId, the goods are first added through the help-seller view
                    // model, and its result is observed with the activity as owner and forwarded
                    // to CollectCallback. With a collectId, collectGoods is called directly. The
                    // cast throws if shareViewModel has another type.
                    if (owner.goodsInfo?.collectId.isNullOrEmpty()) {
                        (owner.shareViewModel as HelpShellerViewModel).addHelpGoods(owner.goodsInfo?.platformType?:0,owner.goodsInfo?.helpSellId?:"",owner.goodsInfo?.goodsId?:"") .observe(owner, EventForwarder(CreateShareActivity.CollectCallback(owner), 8))
                    } else {
                        owner.collectGoods()
                    }
                } else {
                    ToastUtil.showToast("请先安装微信客户端")
                }
            }
            1 -> {
                // copyTextToClipboard is called before the permission request, so it runs whether
                // or not permission is granted.
                owner.copyTextToClipboard()
                CJPermissionMgr.requstPermission(
                    owner,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    ), SharePermissionCallback(owner)
                )
                val map= HashMap<String, String>()
                map.put("commodity_id", owner.goodsInfo?.goodsId?:"")
                ToastUtil.reportEvent("moment_click",map)

            }
            2 -> {
                var shareText = owner.buildShareText()
                // The flag defaults to true, so the clipboard is written only when the stored
                // value is false. The toast appears in both cases.
                var notAgreedTerms: Boolean = MMkvUtil.get("NOT_AGREED_TERMS", true) as Boolean
                // 已同意条款时才写入剪贴板
                if (!notAgreedTerms) {
                    val clipboard = CommonApplication.context
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("cj_text", shareText)
                    clipboard.setPrimaryClip(clip)
                }
                ToastUtil.showToast("文案已复制")
            }
            3 ->{
                // shareUrl is nullable and is passed to the clip as it is.
                val shareLoad = owner.goodsInfo?.shareUrl
                var notAgreedTerms: Boolean = MMkvUtil.get("NOT_AGREED_TERMS", true) as Boolean
                // 已同意条款时才写入剪贴板
                if (!notAgreedTerms) {
                    val clipboard = CommonApplication.context
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("cj_text", shareLoad)
                    clipboard.setPrimaryClip(clip)
                }

                ToastUtil.showToast("商品链接复制成功")
                val map= HashMap<String, String>()
                map.put("commodity_id", owner.goodsInfo?.goodsId?:"")
                ToastUtil.reportEvent("link_click",map)

            }
            else ->{
                // These are the same steps as entry 1, except the permission result goes to
                // ShareImagePermissionCallback and the event is friend_click.
                owner.copyTextToClipboard()
                CJPermissionMgr.requstPermission(
                    owner,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    ShareImagePermissionCallback(owner)
                )
                val map= HashMap<String, String>()
                map.put("commodity_id", owner.goodsInfo?.goodsId?:"")
                ToastUtil.reportEvent("friend_click",map)

            }

        }
    }
}
