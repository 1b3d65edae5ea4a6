/*
 * Runs one of several small deferred UI tasks chosen by an integer id, casting the two untyped
 * constructor arguments to the types that branch needs. Id 0 renders a share layout into a bitmap
 * the size of the element's background image. Ids 1, 2 and 4 open the soft keyboard for an edit
 * field, and id 3 copies a title. Id 5 refreshes the cache size label, id 6 shows and saves a new
 * avatar URL, and any other id hides a clear icon and resets a shared int. A wrong pairing of id
 * and arguments only fails, with ClassCastException, when the runnable runs.
 */
package app.dialog2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.binding.ActivityGoodsHistoryBinding
import databinding.ActivitySettingBinding
import databinding.ShareImageDialogBinding
import app.channelflow.internal.ToastUtil
import app.home.category.ChangeObserver
import app.mine.setting.UploadSuccessToast
import app.search.SearchResultFragment
import app.wallet.WxIdCallback
import com.drareto.valsania.home.ShareElement
import com.drareto.valsania.login.AddInviteCodeActivity
import com.drareto.valsania.login.LoginForPhoneActivity
import com.drareto.valsania.mine.setting.FillNicknameActivity
import com.drareto.valsania.mine.setting.SettingActivity
import com.cj.common.extention.loadCircle
import com.cj.common.view.CJClearEditText
import kotlin.jvm.internal.Ref.IntRef

// The id selects one deferred action; first and second carry the objects that action works on
class DispatchRunnable(private val id: Int, private val first: Any?, private val second: Any?) :
    Runnable {

    override fun run() {
        if (id == 0) {
            val dialog = first as ShareImageDialog
            val element = second as ShareElement
            try {
                val shareLayout = dialog.shareLayout!!
                // EXACTLY specs force the layout to the background image's pixel size. The layout
                // call at (0,0) then gives it real bounds, so width and height are non-zero before
                // createBitmap. For example, a 750×1334 image yields a 750×1334 ARGB_8888 bitmap
                // of about 4 MB.
                val width = View.MeasureSpec.makeMeasureSpec(
                    element.backgroundImg.width,
                    View.MeasureSpec.EXACTLY
                )
                val height = View.MeasureSpec.makeMeasureSpec(
                    element.backgroundImg.height,
                    View.MeasureSpec.EXACTLY
                )
                shareLayout.measure(width, height)
                shareLayout.layout(0, 0, shareLayout.measuredWidth, shareLayout.measuredHeight)
                val bitmap = Bitmap.createBitmap(
                    shareLayout.width,
                    shareLayout.height, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.TRANSPARENT)
                // The layout is drawn into the bitmap rather than shown on screen, and the
                // finished bitmap becomes the dialog's preview image.
                shareLayout.draw(canvas)
                (dialog.binding as ShareImageDialogBinding).ivShare.setImageBitmap(bitmap)
            } catch (e: Exception) {
            }
        } else if (id == 1) {
            val activity = first as AddInviteCodeActivity
            val msgEt = second as EditText
            val delayTime = AddInviteCodeActivity.DEFAULT_FLAG
            // The keyboard is requested for the given field with no flags; the same steps repeat
            // in branches 2 and 4 with a different activity and field type.
            val inputManager: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(
                msgEt,
                0
            )
        } else if (id == 2) {
            val activity = first as LoginForPhoneActivity
            val msgEt = second as CJClearEditText
            val delayTime = LoginForPhoneActivity.MODE_PHONE
            val inputManager: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(msgEt, 0)
        } else if (id == 3) {
            val binding = first as ActivityGoodsHistoryBinding
            // The text is copied as it stands when the runnable runs, not when it was created.
            binding.titleText.text = (second as TextView).text
        } else if (id == 4) {
            val activity = first as android.app.Activity
            val msgEt = second as CJClearEditText
            val flag = FillNicknameActivity.DEFAULT_VALUE
            val inputManager: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(msgEt, 0)
        } else if (id == 5) {
            val binding = first as ActivitySettingBinding
            val activity = second as SettingActivity
            val flag = SettingActivity.defaultIndex
            // The size is read again from the activity after clearing, so the label shows what
            // remains.
            binding.tvCache.text = activity.getCacheSizeText()
            ToastUtil.showToast("缓存清理完成".toString())
        } else if (id == 6) {
            val activity = first as SettingActivity
            val url = second as String?
            (activity.binding as ActivitySettingBinding).ivHead.loadCircle(url)
            // The URL is the second argument and the other two are empty. The returned LiveData is
            // observed with the activity as owner, so the observer stops with the activity.
            activity.walletViewModel.saveWxId("", url.orEmpty(), "", WxIdCallback)
                .observe(activity, ChangeObserver(UploadSuccessToast.INSTANCE, 23))
        } else {
            val ivClear = first as ImageView
            val flag = second as IntRef
            val isChange = SearchResultFragment.defaultValue

            ivClear.visibility = View.GONE
            // Because the int lives in an IntRef, the reset to 0 is seen by the code that created
            // and still holds the reference.
            flag.element = 0
        }
    }
}
