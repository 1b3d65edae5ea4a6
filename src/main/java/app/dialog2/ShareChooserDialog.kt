package app.dialog2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.action.ActionRunnable
import app.binding.DialogSaveProgressBinding
import app.init.ImageDownloadTask
import app.init.ImageLoadCallback
import app.listener.SaveResultRunnable
import com.cj.common.base.BaseDialog
import com.cj.common.tools.WxUtil
import com.drareto.valsania.detail.ShareView
import com.drareto.valsania.detail.model.GoodsInfo
import com.drareto.valsania.detail.model.PictureInfo
import java.io.File

/**
 * Progress dialog of a picture share. The first picture becomes the goods poster (ShareView, with
 * the invite code when hasCode), the others are downloaded; every picture lands in the album.
 * Mode 1 then posts the poster to WeChat Moments, mode 2 sends it to a WeChat chat, mode 3 only
 * saves. The dialog closes once that is done.
 */
class ShareChooserDialog(context: Context) : BaseDialog<DialogSaveProgressBinding>(context) {

    private var poster: File? = null
    /** The downloaded files of the pictures after the first; null while the download runs. */
    private var others: ArrayList<*>? = null
    private var total = 0
    private var ready = 0

    override fun getViewBinding(): DialogSaveProgressBinding = DialogSaveProgressBinding.inflate(layoutInflater)

    override fun initData(bundle: Bundle?) {
        setCanceledOnTouchOutside(false)
    }

    /**
     * The activity hosts the poster view and receives the download's results on its UI thread.
     * With no pictures the dialog just closes.
     */
    fun shareImages(activity: Activity, hasCode: Boolean, goodsInfo: GoodsInfo?, pictures: List<PictureInfo>, mode: Int) {
        if (pictures.isEmpty()) {
            dismiss()
            return
        }
        total = pictures.size
        ready = 0
        poster = null
        others = if (pictures.size > 1) null else ArrayList<File>()
        showProgress()
        val shareView = ShareView(activity)
        shareView.onViewInitFinishedListener = ShareView.OnViewInitFinishedListener { file ->
            activity.runOnUiThread {
                poster = file
                ready++
                showProgress()
                finish(activity, mode)
            }
        }
        shareView.bindData(hasCode, goodsInfo, pictures[0].url)
        if (pictures.size > 1) {
            val urls = pictures.subList(1, pictures.size).map { it.url }
            Thread(ImageDownloadTask(urls, activity, object : ImageLoadCallback {
                override fun onProgress() {
                    activity.runOnUiThread {
                        ready++
                        showProgress()
                    }
                }

                override fun onComplete(arrayList: ArrayList<*>?) {
                    activity.runOnUiThread {
                        others = arrayList ?: ArrayList<File>()
                        finish(activity, mode)
                    }
                }
            }, ImageDownloadTask.TYPE_IMAGE)).start()
        }
    }

    private fun showProgress() {
        binding.tvProgress.text = "图片生成中 $ready/$total"
    }

    /** Runs when both the poster and the downloads are done. */
    private fun finish(activity: Activity, mode: Int) {
        val file = poster ?: return
        if (others == null) return
        when (mode) {
            1 -> {
                WxUtil.imgShareToPlace(activity, file, "")
                dismiss()
            }
            2 -> {
                WxUtil.imgShareToMsg(activity, file)
                dismiss()
            }
            3 -> activity.runOnUiThread(ActionRunnable(this, 3))
            else -> {
                activity.runOnUiThread(SaveResultRunnable(0))
                dismiss()
            }
        }
    }
}
