/*
 * Runs one of several small UI actions chosen by the integer id, treating the untyped target as
 * the object that action needs. Each branch first casts target to its own type, so the caller must
 * pair each id with a target of the right type; a mismatch makes the cast throw inside run. Id 1
 * and every id outside 0 to 6 share the same clipboard check and differ only in the activity type
 * they expect.
 */
package app.action

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.channelflow.internal.ToastUtil
import app.dialog2.ShareChooserDialog
import app.share.PosterShareClickListener as PosterClickListener
import app.init.ClipboardUtil
import app.binding.ActivityInviteCodeBinding
import app.binding.GalleryBinding
import databinding.GetCashBinding
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.detail.GalleryActivity
import com.drareto.valsania.login.AddInviteCodeActivity
import com.drareto.valsania.view.CountDownTextView
import com.drareto.valsania.web.NormalWebViewActivity
import java.util.regex.Pattern

/**
 * 根据 id 对 target 执行对应的任务。
 */
class ActionRunnable(val target: Any?, val id: Int) : Runnable {

    override fun run() {
        when(id){
            0->{
                // 该分支总是抛出异常
                target as PosterClickListener
                throw NullPointerException()
            }
            1->{
                val c = target as TQBaseActivity<*>

                // Clipboard text is read here and again on the next check. The search only starts
                // when that text is non-null, non-empty and not just whitespace, so "  " is
                // skipped.
                val content = ClipboardUtil.getClipboardText(c.applicationContext)
                if (!content.isNullOrEmpty()) {
                    if (ClipboardUtil.getClipboardText(c.applicationContext)!!.trim()
                            .isNotEmpty()) {
                        TQBaseActivity.searchDefault(c)
                    }
                }
            }
            2->{
                val c = target as GalleryActivity
                (c.binding as GalleryBinding).galleryTip.visibility = View.VISIBLE
            }
            3->{
                val c = target as ShareChooserDialog
                c.dismiss()
                ToastUtil.showToast("已保存到相册")
            }
            4->{
                val c = target as AddInviteCodeActivity
                var content = ""
                // Without agreed terms the clipboard is never read, so content stays empty, the
                // pattern below cannot match and the branch does nothing.
                if (ClipboardUtil.hasAgreedTerms()) {
                    val clipboardManager = c!!
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipboardData = clipboardManager.primaryClip
                    if (clipboardData != null && clipboardData.itemCount > 0) {
                        content = clipboardData.getItemAt(0)
                            .text?.toString() ?: ""
                    }
                }

                // Because matches() is used, the whole clipboard text must be exactly seven ASCII
                // letters or digits: "Ab12cD9" is accepted, while "Ab12cD9x" and "Ab12-D9" are
                // not.
                val pattern =
                    Pattern.compile("^[0-9A-Za-z]{7}")
                val matcher = pattern.matcher(content)
                if (matcher.matches()) {
                    (c!!.binding as ActivityInviteCodeBinding).edtInviteCode
                        .setText(content)
                    // The clipboard is cleared only after a matching code has been copied into the
                    // field.
                    ClipboardUtil.clearClipboard(c)
                }
            }
            5->{
                val c = target as GetCashBinding
                c!!.amountInput.requestFocus()
            }
            6->{
                val c = target as CountDownTextView
                c.textView?.text = "已过期"
            }
            else->{
                val c = target as NormalWebViewActivity
                val website = ClipboardUtil.getClipboardText(c.applicationContext)
                if (!website.isNullOrEmpty()) {
                    if (ClipboardUtil.getClipboardText(c.applicationContext)!!.trim()
                            .isNotEmpty()) {
                        TQBaseActivity.searchDefault(c)
                    }
                }
            }
        }
    }
}
