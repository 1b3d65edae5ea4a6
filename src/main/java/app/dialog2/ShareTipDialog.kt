package app.dialog2

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import app.binding.ShareTipBinding
import app.click.ClickDispatcher
import app.init.BitmapFileSaver
import com.cj.common.base.BaseDialog
import com.cj.common.permission.CJPermissionCallback
import com.cj.common.permission.CJPermissionMgr

/**
 * Tells the user that the poster was saved and the share text copied, so both can be posted by
 * hand. Its button only closes it.
 */
class ShareTipDialog(context: Context) : BaseDialog<ShareTipBinding>(context) {

    override fun getViewBinding(): ShareTipBinding = ShareTipBinding.inflate(layoutInflater)

    override fun initData(bundle: Bundle?) {
        binding.tvConfirm.setOnClickListener(ClickDispatcher(this, 11))
    }

    companion object {
        /**
         * Once storage access is granted: saves poster to the gallery (skipped when null), copies
         * text to the clipboard and shows the tip. A refusal does nothing.
         */
        @JvmStatic
        fun saveAndShow(activity: Activity, poster: Bitmap?, text: String) {
            CJPermissionMgr.requstPermission(
                activity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                object : CJPermissionCallback {
                    override fun onGranted(grantedList: MutableList<String>) {
                        if (poster != null) {
                            BitmapFileSaver.saveBitmap(activity, poster)
                        }
                        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("cj_text", text))
                        ShareTipDialog(activity).show()
                    }

                    override fun onDenied(deniedList: MutableList<String>) {
                    }

                    override fun hasAlwaysDeniedPermission(deniedForeverList: MutableList<String>) {
                    }
                })
        }
    }
}
