/*
 * Finishes the copy-code flow. It hides the loading indicator that CopyCodeCallback showed, puts
 * the activity info's kl text on the clipboard when the stored terms flag allows it, and then
 * shows a success toast.
 */
package jsbridge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.channelflow.internal.ToastUtil
import com.drareto.valsania.home.bean.ActivityInfo
import com.drareto.valsania.web.NormalWebViewActivity
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.lifecycle.CommonApplication

/**
 * 复制口令结果处理。
 */
internal class CopyPasswordHandler(
    private val activity: NormalWebViewActivity,
) : Function1<ActivityInfo?, Unit> {
    override fun invoke(it: ActivityInfo?) {
        activity.getActivityService().hideLoading()
        var s: String? = null
        // s stays null when no info arrives, and ClipData then carries null text.
        it?.let { info -> s = info.kl }
        // NOT_AGREED_TERMS defaults to true, so the clipboard is written only after the stored
        // flag has been set to false.
        val notAgreedTerms = MMkvUtil.get("NOT_AGREED_TERMS", true) as Boolean
        if (!notAgreedTerms) {
            val clipboard = CommonApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("cj_text", s)
            clipboard.setPrimaryClip(clip)
        }
        // Shown whether or not the clipboard was written.
        ToastUtil.show("复制口令成功")
    }
}
