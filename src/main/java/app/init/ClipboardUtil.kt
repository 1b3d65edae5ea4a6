/*
 * Reads and clears the system clipboard, but only once the stored terms flag shows the user
 * agreed; before that both calls do nothing or return an empty string.
 */
package app.init

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.cj.common.dataLocal.MMkvUtil

object ClipboardUtil {

    /**
     * 清空剪贴板
     */
    fun clearClipboard(context: Context) {
        if (!hasAgreedTerms()) return
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        try {
            val clip = clipboardManager.primaryClip
            // With no current clip the !! throws and the catch only logs, leaving the clipboard as
            // it was; otherwise it ends up holding empty plain text.
            clipboardManager.setPrimaryClip(clip!!)
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取剪贴板文字部分
     */
    @JvmStatic
    fun getClipboardText(context: Context): String {
        if (!hasAgreedTerms()) return ""
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip
        if (clip == null || clip.itemCount <= 0) {
            return ""
        }

        val description = clipboard.primaryClipDescription
        // Clips labelled cj_text are the ones JumpUtil.jumpToTaobao writes, so the app's own
        // copies read back as an empty string.
        if (description?.label.toString() == "cj_text") {
            return ""
        }
        val clipboardContent: CharSequence = clip.getItemAt(0).text ?: return ""
        return clipboardContent.toString()
    }

    fun hasAgreedTerms(): Boolean {
        // The flag defaults to true when unset, so this stays false until the flag is stored as
        // false.
        return !(MMkvUtil.get("NOT_AGREED_TERMS", true) as Boolean)
    }
}
