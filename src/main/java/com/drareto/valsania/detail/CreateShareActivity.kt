/*
 * Drives a share screen for one product: ARouter injects the product, and initData wires the
 * option buttons, fills a horizontal picture strip and shows the share copy. buildShareText
 * assembles that copy from the product's template segments, and the boolean toggle fields decide
 * which optional segments appear, so the on-screen text and copyTextToClipboard use the same
 * result. selectedCount and pictureList feed refreshSelectionUi, which keeps the select-all label
 * and the picture counter in step. collectGoods fetches mini program share data for the product's
 * collectId and passes it, with a ShareXCXView bound to the product, to WXShareListener;
 * CollectCallback stores a new collectId before calling it. compressBitmap is a static helper that
 * encodes a bitmap into bytes, lowering JPEG quality while the result is above 100 KB.
 */
package com.drareto.valsania.detail

import valsania.detail.adapter.PictureOrPlatformAdapter
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drareto.valsania.R
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.detail.model.GoodsInfo
import com.drareto.valsania.detail.model.PictureInfo
import com.drareto.valsania.tormetro.entity.AddData
import com.drareto.valsania.tormetro.entity.ShareData
import com.drareto.valsania.view.MyScrollView
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.getDp
import com.cj.common.lifecycle.CommonApplication
import com.cj.common.view.CJDecoration
import com.cj.common.view.CJTitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import app.binding.ShareDialogBinding
import app.listener.CreateShareClickListener
import app.listener.DispatchListener
import app.listener.SecondaryListener
import app.listener.ShareBackClickListener
import app.listener.ShareClickListener
import app.listener.ShareOptionClickListener
import app.listener.ShareToggleClickListener
import app.goods.SpanUtils
import app.channelflow.internal.ToastUtil
import app.tormetro.viewmodel.HelpShellerViewModel
import app.tormetro.viewmodel.ShareInfoContinuation
import java.io.ByteArrayOutputStream

/**
 * Opened through ARouter; the Autowired goodsInfo is only populated by the inject call at the
 * start of initData, so nothing may read it earlier.
 */
@Route(path = "/app/create_share")
class CreateShareActivity : TQBaseActivity<ViewBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

        // Shrinks the bitmap below 100 KB for the WeChat thumbnail, falling back to the app icon on failure
        @JvmStatic
        fun compressBitmap(activity: android.content.Context, bitmap: Bitmap): ByteArray {
            // Android ignores the quality argument for PNG, so this first encode is lossless; the
            // loop switches to JPEG only when it exceeds 100 * 1024 bytes.
            return try {
                val baos = ByteArrayOutputStream()
                var quality = 100
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos)
                // Each pass re-encodes as JPEG at the current quality and then lowers it by 10, so
                // the attempts run 100, 90, … 20; after the pass at 20 quality becomes 10 and the
                // loop stops, so the result can still be above 100 KB.
                while (baos.toByteArray().size > 100 * 1024 && quality != 10) {
                    baos.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                    quality -= 10
                }
                val data2 = baos.toByteArray()
                // The caller's bitmap is recycled here, so it must not be drawn or compressed
                // again after this call returns.
                bitmap.recycle()
                data2
            } catch (e: Exception) {
                // Any exception in the encoding above falls back to the launcher icon, which goes
                // through the same PNG-then-JPEG shrinking loop; this decoded icon is not
                // recycled.
                val bitmap1 = BitmapFactory.decodeResource(
                    activity.getResources(),
                    R.drawable.ic_launcher_192
                )
                val bytes = ByteArrayOutputStream()
                var i = 100
                bitmap1.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                while (bytes.toByteArray().size > 100 * 1024 && i != 10) {
                    bytes.reset()
                    bitmap1.compress(Bitmap.CompressFormat.JPEG, i, bytes)
                    i -= 10
                }
                bytes.toByteArray()
            }
        }
    }
    /**
     * Supplied by ARouter under the key goods_info; every use in this class goes through safe
     * calls, so a missing extra leaves the fields it would fill empty instead of throwing there.
     */
    @Autowired(name = "goods_info")
    @JvmField
    var goodsInfo: GoodsInfo? = null
    /**
     * Created in initData before any view is wired; refreshSelectionUi dereferences its data with
     * !!, so that method must not run before initData.
     */
    var adapter: PictureOrPlatformAdapter? = null
    /**
     * Number of selected pictures shown by refreshSelectionUi; initData raises it to 1 for the
     * preselected first picture, and it is compared against a cap of 9.
     */
    var selectedCount = 0
    /**
     * Gates the wxminiprogram copy segment; initData sets it true only for platformType 9, and it
     * must be set before buildShareText runs for the first time.
     */
    var miniProgramEnabled = false
    /**
     * Holds every non-empty product picture, cover first; its size, capped at 9, is the
     * denominator of the picture counter.
     */
    val pictureList = ArrayList<PictureInfo>()
    /**
     * Starts with the first entry of pictureList when there is one.
     */
    val selectedPictures = ArrayList<PictureInfo>()
    /**
     * showCouponEnabled, inviteEnabled, goodsUrlEnabled and baseTklEnabled gate their copy
     * segments in buildShareText and set the initial selected state of the matching option
     * buttons.
     */
    var showCouponEnabled = true
    var inviteEnabled = true
    var goodsUrlEnabled = true
    var baseTklEnabled = true
    var baseEnabled = true
    val shareViewModel: HelpShellerViewModel by lazy { bindViewModel(HelpShellerViewModel::class.java) }
    /**
     * Backs the apiRequest in collectGoods; the returned LiveData is observed with this activity
     * as lifecycle owner.
     */
    private val collectViewModel: HelpShellerViewModel by lazy { bindViewModel(HelpShellerViewModel::class.java) }
    /**
     * Sent as whether_mini_program in the share_display event; becomes "1" only when the mini
     * program share button is shown for platform types 2, 3 or 5.
     */
    var whetherMiniProgram = "0"

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {
        // Injection must come first, because everything below reads goodsInfo.
        ARouter.getInstance().inject(this)
        // The adapter is kept in the field so refreshSelectionUi and the RecyclerView setup below
        // share one instance.
        val recyclerView = PictureOrPlatformAdapter(R.layout.item_share_goods_picture, 0)
        adapter = recyclerView
        recyclerView.apply {
            // Both listeners receive this activity, which exposes its selection state through
            // public fields.
            setOnItemClickListener(DispatchListener(this@CreateShareActivity, 0))
            setOnItemChildClickListener(SecondaryListener(this@CreateShareActivity, 0))
        }
        // getViewBinding either returns a ShareDialogBinding or throws, so this cast holds as long
        // as the base class stores that result in binding.
        val binding = binding as ShareDialogBinding
        binding.apply {
            // The same listener classes are reused with different integer arguments, e.g.
            // ShareClickListener with 0 to 4 across five buttons and ShareToggleClickListener with
            // 0 to 2; the toggle and option listeners also receive the binding.
            titleBar.setBackClickListener(ShareBackClickListener(this@CreateShareActivity))
            tvOptionAllCheck.setOnClickListener(
                CreateShareClickListener(
                    this@CreateShareActivity,
                    0
                )
            )
            tvOptionResetCopywriting.setOnClickListener(ShareClickListener(this@CreateShareActivity, 2))
            tvOptionCoupon.setOnClickListener(
                ShareToggleClickListener(
                    this,
                    this@CreateShareActivity,
                    0
                )
            )
            tvOptionInvite.setOnClickListener(
                ShareOptionClickListener(
                    this,
                    this@CreateShareActivity,
                    0
                )
            )
            tvOptionLink.setOnClickListener(
                ShareToggleClickListener(
                    this,
                    this@CreateShareActivity,
                    1
                )
            )
            tvOptionPassword.setOnClickListener(
                ShareOptionClickListener(
                    this,
                    this@CreateShareActivity,
                    1
                )
            )
            tvOptionMiniProgram.setOnClickListener(
                ShareToggleClickListener(
                    this,
                    this@CreateShareActivity,
                    2
                )
            )
            tvOptionSavePicture.setOnClickListener(ShareClickListener(this@CreateShareActivity, 3))
            tvOptionQrcode.setOnClickListener(
                CreateShareClickListener(
                    this@CreateShareActivity,
                    2
                )
            )
            tvOptionViewProfit.setOnClickListener(ShareClickListener(this@CreateShareActivity, 4))
            tvOptionShare.setOnClickListener(ShareClickListener(this@CreateShareActivity, 1))
            tvCopyText.setOnClickListener(
                CreateShareClickListener(
                    this@CreateShareActivity,
                    1
                )
            )
        }
        // Platform type 9 enables the mini program option, shows its button and makes the copy
        // built below include the wxminiprogram segment.
        if (goodsInfo?.platformType == 9) {
            miniProgramEnabled = true
            binding.tvOptionMiniProgram.visibility = View.VISIBLE
            // The load is asynchronous: goodsInfo.qrBitmap only holds the image after
            // onResourceReady runs.
            if (!goodsInfo?.wxMiniprogram?.minaCode.isNullOrEmpty()) {
                // Preload the mini program code so it is ready when sharing
                Glide.with(this)
                    .asBitmap()
                    .load(goodsInfo?.wxMiniprogram?.minaCode)
                    .into(object : SimpleTarget<Bitmap>() {
                        // Glide calls this on the main thread once decoding is done; it only
                        // stores the bitmap and refreshes no view.
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            goodsInfo?.qrBitmap = resource
                        }
                    })
            }
        }
        // With a commissionAmount of 3.5 the text reads 分享他人购买，预估可赚 3.5元; the color range below
        // starts at index 11, just after the 11-character fixed prefix, so it covers the space,
        // the amount and 元.
        binding.tvEarn.text = "分享他人购买，预估可赚 ${goodsInfo?.commissionAmount}元"
        SpanUtils.setTextColorRange(
            binding.tvEarn,
            ContextCompat.getColor(this, R.color.tag_color),
            11,
            binding.tvEarn.text.length
        )
        // Built after the platform check so miniProgramEnabled is already final for this first
        // render.
        binding.tvCopywriting.text = buildShareText()
        // Initial selected states mirror the flags: all true by default, with mini program
        // following the platform check.
        binding.tvOptionCoupon.isSelected = showCouponEnabled
        binding.tvOptionInvite.isSelected = inviteEnabled
        binding.tvOptionLink.isSelected = goodsUrlEnabled
        binding.tvOptionPassword.isSelected = baseTklEnabled
        binding.tvOptionMiniProgram.isSelected = miniProgramEnabled
        // For platform types 2, 3 and 5 the password and QR code options are hidden, and the mini
        // program share button appears only when helpShowStatus is the string "1" and
        // tqMaAvailableStatus is the number 1.
        if (goodsInfo?.platformType == 3 || goodsInfo?.platformType == 2 || goodsInfo?.platformType == 5) {
            binding.tvOptionPassword.visibility = View.GONE
            binding.tvOptionQrcode.visibility = View.GONE
            if (goodsInfo?.helpShowStatus == "1" && goodsInfo?.tqMaAvailableStatus == 1) {
                binding.tvOptionShareXCX.apply {
                    visibility = View.VISIBLE
                    // Set before the share_display event below is logged, so the event reports it.
                    whetherMiniProgram = "1"
                    setOnClickListener(
                        ShareClickListener(
                            this@CreateShareActivity,
                            0
                        )
                    )
                }
            }
        }
        // A missing goodsId is reported as an empty string.
        ToastUtil.onEvent(
            "share_display", HashMap<String, String>().apply {
                put("commodity_id", goodsInfo?.goodsId ?: "")
                put("whether_mini_program", whetherMiniProgram)
            })
        // The cover gets id 0 and both flags true; a null coverImg adds nothing.
        goodsInfo?.coverImg?.let { PictureInfo(0, it, true, true) }?.let {
            pictureList.add(
                it
            )
        }
        // Ids are the image's position plus one, and empty entries are skipped without
        // renumbering: images ["a", "", "b"] yield ids 1 and 3.
        goodsInfo?.images?.forEachIndexed { index, s ->
            if (s.isNotEmpty()) {
                pictureList.add(
                    PictureInfo(
                        index + 1,
                        s,
                        false,
                        false
                    )
                )
            }
        }
        // The first picture, which is the cover whenever one exists, starts selected.
        if (pictureList.isNotEmpty()) {
            selectedPictures.add(pictureList[0])
        }
        // Counts that preselected picture, taking selectedCount from 0 to 1.
        selectedCount++
        refreshSelectionUi()
        // The horizontal LinearLayoutManager matches the HORIZONTAL decoration, and the adapter
        // assigned is the same instance built at the top of initData.
        binding.rvShare.apply {
            addItemDecoration(CJDecoration(this@CreateShareActivity).apply {
                divideColor = Color.WHITE
                orientation = CJDecoration.HORIZONTAL
                horizontalItemOffsets = getDp(6)
                hasHead = true
                headDivideHeight = getDp(12)
                hasFoot = true
                footDivideHeight = getDp(12)
            })
            layoutManager = LinearLayoutManager(this@CreateShareActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter =
                this@CreateShareActivity.adapter
        }
        // After the list is set on the adapter, refreshSelectionUi runs again so the select-all
        // label is compared against the loaded data.
        adapter?.setNewInstance(pictureList)
        refreshSelectionUi()
    }

    /**
     * Inflates the layout without a parent and looks up each required view in a fixed order; i
     * always holds the id being looked up, so when one is missing the exception names the first
     * absent id. btnCreateShare, clShare, clShareInner, the scroll view, tvTitle and
     * tvTitleCopywriting must exist even though they are not passed to ShareDialogBinding.
     */
    override fun getViewBinding(): ViewBinding {
        val view: View = this.layoutInflater.inflate(R.layout.activity_create_share, null, false)
        var i = R.id.btnCreateShare
        val btnCreateShare =
            view.findViewById<RelativeLayout>(R.id.btnCreateShare)
        if (btnCreateShare != null) {
            i = R.id.clShare
            val clShare =
                view.findViewById<ConstraintLayout>(R.id.clShare)
            if (clShare != null) {
                i = R.id.clShareInner
                val clShareInner =
                    view.findViewById<ConstraintLayout>(R.id.clShareInner)
                if (clShareInner != null) {
                    i = R.id.rvShare
                    val rvShare =
                        view.findViewById<RecyclerView>(R.id.rvShare)
                    if (rvShare != null) {
                        // The scroll view id comes from the common module's R class, not the
                        // app's.
                        i = com.cj.common.R.id.scrollView
                        val myScrollView =
                            view.findViewById<MyScrollView>(com.cj.common.R.id.scrollView)
                        if (myScrollView != null) {
                            i = R.id.titleBar
                            val titleBar =
                                view.findViewById<CJTitleBar>(R.id.titleBar)
                            if (titleBar != null) {
                                i = R.id.tvCopyText
                                val tvCopyText =
                                    view.findViewById<TextView>(R.id.tvCopyText)
                                if (tvCopyText != null) {
                                    i = R.id.tvOptionShare
                                    val tvOptionShare =
                                        view.findViewById<TextView>(R.id.tvOptionShare)
                                    if (tvOptionShare != null) {
                                        i = R.id.tvOptionSavePicture
                                        val tvOptionSavePicture =
                                            view.findViewById<TextView>(R.id.tvOptionSavePicture)
                                        if (tvOptionSavePicture != null) {
                                            i = R.id.tvOptionQrcode
                                            val tvOptionQrcode =
                                                view.findViewById<TextView>(R.id.tvOptionQrcode)
                                            if (tvOptionQrcode != null) {
                                                i = R.id.tvOptionResetCopywriting
                                                val tvOptionResetCopywriting =
                                                    view.findViewById<TextView>(R.id.tvOptionResetCopywriting)
                                                if (tvOptionResetCopywriting != null) {
                                                    i = R.id.tvEarn
                                                    val tvEarn =
                                                        view.findViewById<TextView>(R.id.tvEarn)
                                                    if (tvEarn != null) {
                                                        i = R.id.tvOptionViewProfit
                                                        val tvOptionViewProfit =
                                                            view.findViewById<TextView>(R.id.tvOptionViewProfit)
                                                        if (tvOptionViewProfit != null) {
                                                            i = R.id.tvOptionLink
                                                            val tvOptionLink =
                                                                view.findViewById<TextView>(R.id.tvOptionLink)
                                                            if (tvOptionLink != null) {
                                                                i = R.id.tvPictureNum
                                                                val tvPictureNum =
                                                                    view.findViewById<TextView>(R.id.tvPictureNum)
                                                                if (tvPictureNum != null) {
                                                                    i = R.id.tvOptionInvite
                                                                    val tvOptionInvite =
                                                                        view.findViewById<TextView>(R.id.tvOptionInvite)
                                                                    if (tvOptionInvite != null) {
                                                                        i = R.id.tvOptionShareXCX
                                                                        val tvOptionShareXCX =
                                                                            view.findViewById<TextView>(R.id.tvOptionShareXCX)
                                                                        if (tvOptionShareXCX != null) {
                                                                            i = R.id.tvOptionCoupon
                                                                            val tvOptionCoupon =
                                                                                view.findViewById<TextView>(R.id.tvOptionCoupon)
                                                                            if (tvOptionCoupon != null) {
                                                                                i = R.id.tvOptionMiniProgram
                                                                                val tvOptionMiniProgram =
                                                                                    view.findViewById<TextView>(R.id.tvOptionMiniProgram)
                                                                                if (tvOptionMiniProgram != null) {
                                                                                    i =
                                                                                        R.id.tvOptionAllCheck
                                                                                    val tvOptionAllCheck =
                                                                                        view.findViewById<TextView>(R.id.tvOptionAllCheck)
                                                                                    if (tvOptionAllCheck != null) {
                                                                                        i =
                                                                                            R.id.tvCopywriting
                                                                                        val tvCopywriting =
                                                                                            view.findViewById<TextView>(R.id.tvCopywriting)
                                                                                        if (tvCopywriting != null) {
                                                                                            i =
                                                                                                R.id.tvTitle
                                                                                            val tvTitle =
                                                                                                view.findViewById<TextView>(R.id.tvTitle)
                                                                                            if (tvTitle != null) {
                                                                                                i =
                                                                                                    R.id.tvTitleCopywriting
                                                                                                val tvTitleCopywriting =
                                                                                                    view.findViewById<TextView>(R.id.tvTitleCopywriting)
                                                                                                if (tvTitleCopywriting != null) {
                                                                                                    i =
                                                                                                        R.id.tvOptionPassword
                                                                                                    val tvOptionPassword =
                                                                                                        view.findViewById<TextView>(R.id.tvOptionPassword)
                                                                                                    if (tvOptionPassword != null) {
                                                                                                        // The root must be a ConstraintLayout, or this cast
                                                                                                        // throws ClassCastException instead of the
                                                                                                        // missing-view exception.
                                                                                                        return ShareDialogBinding(
                                                                                                            view as ConstraintLayout,
                                                                                                            rvShare,
                                                                                                            titleBar,
                                                                                                            tvCopyText,
                                                                                                            tvOptionShare,
                                                                                                            tvOptionSavePicture,
                                                                                                            tvOptionQrcode,
                                                                                                            tvOptionResetCopywriting,
                                                                                                            tvEarn,
                                                                                                            tvOptionViewProfit,
                                                                                                            tvOptionLink,
                                                                                                            tvPictureNum,
                                                                                                            tvOptionInvite,
                                                                                                            tvOptionShareXCX,
                                                                                                            tvOptionCoupon,
                                                                                                            tvOptionMiniProgram,
                                                                                                            tvOptionAllCheck,
                                                                                                            tvCopywriting,
                                                                                                            tvOptionPassword
                                                                                                        )
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a findViewById returned null; for example, a layout without tvEarn
        // gives a message ending in the resource name of R.id.tvEarn.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                i
            )
        )
    }

    /**
     * Builds the text at call time, so toggles changed since the screen opened are included.
     */
    fun copyTextToClipboard() {
        val copyStr = buildShareText()
        // The stored flag defaults to true when absent, so nothing is copied until
        // NOT_AGREED_TERMS has been stored as false; otherwise the method returns silently.
        val notAgreed = MMkvUtil.get(
            "NOT_AGREED_TERMS",
            true
        ) as Boolean
        if (!notAgreed) {
            val clipboard =
                CommonApplication.context.getSystemService(
                    "clipboard"
                ) as ClipboardManager
            // The clipboard label is cj_text, and any earlier primary clip is replaced.
            clipboard.setPrimaryClip(
                ClipData.newPlainText(
                    "cj_text",
                    copyStr
                )
            )
        }
    }

    /**
     * Walks goodsInfo.copywriting in its stored order and appends topSeparate, the template and
     * buttonSeparate for each included segment; a null goodsInfo or copywriting gives an empty
     * string, and unknown tplKey values are skipped. baseTpl and titleTpl are always included, the
     * other five keys only when their flag is true.
     */
    fun buildShareText(): String {
        val sb = StringBuilder()
        goodsInfo?.copywriting?.forEachIndexed { index, data ->

            when (data.tplKey) {
                "baseTpl" -> {
                    sb.append(data.topSeparate)
                    // Both price placeholders are replaced, a null price becoming empty: with
                    // zkPrice 59 and afterCouponPrice 39, "Was {zkPrice}, now {afterCouponPrice}"
                    // becomes "Was 59, now 39".
                    sb.append(data.tpl?.replace("{zkPrice}", goodsInfo?.zkPrice ?: "")
                        ?.replace("{afterCouponPrice}", goodsInfo?.afterCouponPrice ?: ""))
                    sb.append(data.buttonSeparate)
                }
                "titleTpl" -> {
                    sb.append(data.topSeparate)
                    // Unlike the price fields, a null title goes through toString and is inserted
                    // as the text null.
                    sb.append(
                        data.tpl?.replace(
                            "{title}",
                            goodsInfo?.title.toString()
                        )
                    )
                    sb.append(data.buttonSeparate)
                }
                "showCouponTpl" -> {
                    if (showCouponEnabled) {
                        sb.append(data.topSeparate)
                        sb.append(data.tpl?.replace("{buySaveAmount}", goodsInfo?.buySaveAmount ?: ""))
                        sb.append(data.buttonSeparate)
                    }
                }
                "baseTklTpl" -> {
                    // The baseTklTpl, wxminiprogram, goodsUrlTpl and inviteTpl templates are
                    // appended as stored, with no placeholder replacement.
                    if (baseTklEnabled) {
                        sb.append(data.topSeparate)
                        sb.append(data.tpl)
                        sb.append(data.buttonSeparate)
                    }
                }
                "wxminiprogram" -> {
                    if (miniProgramEnabled) {
                        sb.append(data.topSeparate)
                        sb.append(data.tpl)
                        sb.append(data.buttonSeparate)
                    }
                }
                "goodsUrlTpl" -> {
                    if (goodsUrlEnabled) {
                        sb.append(data.topSeparate)
                        sb.append(data.tpl)
                        sb.append(data.buttonSeparate)
                    }
                }
                "inviteTpl" -> {
                    if (inviteEnabled) {
                        sb.append(data.topSeparate)
                        sb.append(data.tpl)
                        sb.append(data.buttonSeparate)
                    }
                }
            }
        }
        return sb.toString()
    }

    /**
     * Reads goodsInfo.collectId, which CollectCallback sets just before calling; a null id is
     * passed to the request as is. Each non-null ShareData delivered while the activity is started
     * builds a new mini program message and a new ShareXCXView, and null emissions are ignored.
     */
    fun collectGoods() {
        val viewModel = collectViewModel
        val collectId = goodsInfo?.collectId
        viewModel.apiRequest(ShareInfoContinuation(viewModel, collectId, null))
            .observe(this) { shareData: ShareData? ->
            if (shareData != null) {
                val miniProgram = WXMiniProgramObject().apply {
                    webpageUrl = "http://www.baidu.com"
                    // userName and path come from the response, and miniprogramType is fixed at 0.
                    miniprogramType = 0
                    userName = shareData.userName
                    path = shareData.path
                }
                WXMediaMessage(miniProgram).apply {
                    title = shareData.title
                    description = ""
                }.also {
                    // The view and the WeChat message travel together into WXShareListener, which
                    // is registered as the view's init-finished callback.
                    val shareXCXView = ShareXCXView(this, null, 6, 0)
                    val goodsInfo = goodsInfo
                    var coverImg = goodsInfo?.coverImg
                    // bindGoods receives an empty string instead of a null cover.
                    if (coverImg == null) {
                        coverImg = ""
                    }
                    shareXCXView.bindGoods(goodsInfo, coverImg)
                    shareXCXView.setOnViewInitFinishedListener(WXShareListener(this, this, it, shareData))
                    // Posted right after the listener is registered, without waiting for the view
                    // to finish initializing.
                    LiveEventBus.get<Any?>("HELP_TO_BUY").post("")
                }
            }
        }
    }

    /**
     * Function object for a result callback: the argument is cast to AddData, so any other
     * non-null type throws ClassCastException, while null clears collectId. The id is stored
     * before collectGoods runs because that method reads it from goodsInfo; with a null goodsInfo
     * the id is dropped.
     */
    class CollectCallback(private val activity: CreateShareActivity) : (Any?) -> Unit {
        override fun invoke(o: Any?) {
            activity.goodsInfo?.collectId = (o as AddData?)?.collectId
            activity.collectGoods()
        }
    }

    /**
     * Throws if called before initData creates the adapter. The label compares selectedCount with
     * the adapter's item count capped at 9, while the counter uses pictureList capped at 9: with
     * 12 pictures and 9 selected it shows 商品图9/9 and 取消全选; with 3 pictures and 2 selected it shows
     * 商品图2/3 and 全选.
     */
    @SuppressLint("SetTextI18n")
    fun refreshSelectionUi() {
        val n = adapter?.data!!
        (binding as ShareDialogBinding).apply {
            if (selectedCount == Math.min(n.size, 9)) {
                tvOptionAllCheck.text = "取消全选"
            } else {
                tvOptionAllCheck.text = "全选"
            }
            tvPictureNum.text = "商品图${selectedCount}/${Math.min(pictureList.size, 9)}"
        }
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun getStatusBarColor(): Int {
        return R.color.colorF1F1F1
    }

    override fun isImmersive(): Boolean {
        return true
    }
}
