package app.dialog2

import android.Manifest
import android.os.Bundle
import android.view.ViewGroup
import app.binding.DialogShareToCircleBinding
import com.cj.common.base.BaseDialog
import com.cj.common.permission.CJPermissionCallback
import com.cj.common.permission.CJPermissionMgr
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.detail.ShareXCXView
import com.drareto.valsania.detail.WXShareListener
import com.drareto.valsania.detail.model.GoodsInfo
import com.drareto.valsania.detail.model.PictureInfo
import com.drareto.valsania.tormetro.entity.ShareData
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject

/**
 * Share sheet of one goods item: WeChat chat, Moments, the mini program card, saving the pictures.
 * Goods, pictures and share data are set before use; shareMiniProgram also works without showing
 * the sheet.
 */
class SharePosterDialog2(private val activity: TQBaseActivity<*>) : BaseDialog<DialogShareToCircleBinding>(activity) {

    private var goods: GoodsInfo? = null
    private var pictureList: ArrayList<PictureInfo> = ArrayList()
    private var data: ShareData? = null

    fun setGoodsInfo(goodsInfo: GoodsInfo?) {
        goods = goodsInfo
    }

    fun setPictures(pictures: ArrayList<PictureInfo>) {
        pictureList = pictures
    }

    fun setShareData(shareData: ShareData?) {
        data = shareData
    }

    override fun getViewBinding(): DialogShareToCircleBinding = DialogShareToCircleBinding.inflate(layoutInflater)

    override fun initData(bundle: Bundle?) {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.viewClose.setOnClickListener(ActionSheetClickListener(this, 0))
        binding.tvMoments.setOnClickListener(ActionSheetClickListener(this, 1))
        binding.tvMiniProgram.setOnClickListener(ActionSheetClickListener(this, 2))
        binding.tvCancel.setOnClickListener(AlbumActionClickListener(this, 0))
        binding.tvWechat.setOnClickListener(AlbumActionClickListener(this, 1))
        binding.tvSave.setOnClickListener(AlbumActionClickListener(this, 2))
    }

    /**
     * 0 sends the pictures to a WeChat chat, 1 to Moments, 2 only saves them; storage permission
     * is asked first, and the share chooser does the work once it is granted.
     */
    fun checkPermissionAndShare(mode: Int) {
        val chooserMode = when (mode) {
            0 -> 2
            1 -> 1
            else -> 3
        }
        CJPermissionMgr.requstPermission(
            activity, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), object : CJPermissionCallback {
                override fun onGranted(permissions: MutableList<String>) {
                    val chooser = ShareChooserDialog(activity)
                    chooser.show()
                    chooser.shareImages(activity, true, goods, pictureList, chooserMode)
                }

                override fun onDenied(permissions: MutableList<String>) {
                }

                override fun hasAlwaysDeniedPermission(permissions: MutableList<String>) {
                }
            })
    }

    /**
     * Sends the mini program card to a WeChat chat: the card view is drawn off screen from the
     * goods and the first picture, and WXShareListener sends it once drawn. Nothing happens
     * without share data.
     */
    fun shareMiniProgram() {
        val shareData = data ?: return
        val miniProgram = WXMiniProgramObject().apply {
            // The page that WeChat clients without mini program support open instead.
            webpageUrl = shareData.webpageUrl ?: shareData.shareUrl
            // 0 is the release build of the mini program.
            miniprogramType = 0
            userName = shareData.userName
            path = shareData.path
        }
        val message = WXMediaMessage(miniProgram).apply {
            title = shareData.title
            description = ""
        }
        val card = ShareXCXView(activity, null, 6, 0)
        card.bindGoods(goods, pictureList.firstOrNull()?.url ?: goods?.coverImg ?: "")
        card.setOnViewInitFinishedListener(WXShareListener(activity, activity, message, shareData))
    }
}
