/*
 * Builds a share poster for a goods item and saves it as an image file. The constructor inflates
 * the poster layout, looks up its views, lays it out at screen width and adds it as the only
 * child. bindData fills those views from GoodsInfo and the stored user, then loads the goods
 * picture with Glide. On success or failure, the listener from posterListener draws the poster
 * into a bitmap, saves it through BitmapFileSaver and hands the File to
 * onViewInitFinishedListener. That listener is read only at that moment, so it must be set before
 * the load completes.
 */
package com.drareto.valsania.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drareto.valsania.R
import com.drareto.valsania.detail.model.GoodsInfo
import com.drareto.valsania.login.entity.User
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.getDp
import com.cj.common.extention.load
import com.cj.common.log.CJLog
import com.cj.common.tools.AppScreenMgr
import com.cj.common.tools.QRUtils
import com.cj.common.view.CJBoldTextView
import com.cj.common.view.CJSpanTextView
import com.cj.common.view.HWImage
import com.google.gson.Gson
import image.toImageUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.init.AppUtils
import app.init.BitmapFileSaver
import app.goods.ImageLoader2
import app.goods.SpanUtils
import java.io.ByteArrayOutputStream
import java.io.File

class ShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * These start null and are filled by the init block; property initializers and init blocks run
     * in source order, so that block must stay below these declarations or their null initializers
     * would wipe the lookups.
     */
    var tvCode: TextView? = null
    var ivLogo: ImageView? = null
    var tvAppName: CJBoldTextView? = null
    var ivGoodsImage: HWImage? = null
    var tvGoodsName: TextView? = null
    var ivQRCode: ImageView? = null
    var tvPrice: CJBoldTextView? = null
    private var tvOriginalPrice: CJSpanTextView? = null
    var tvCoupon: TextView? = null
    /**
     * 海报布局
     */
    var view: View? = null



    /**
     * url is the goods picture, shown through load and again by the Glide request at the end;
     * showInvite toggles the app name, logo and invite code together.
     */
    @SuppressLint("SetTextI18n")
    fun bindData(showInvite: Boolean, goodsInfo: GoodsInfo?, url: String) {
        if (!showInvite) {
            tvAppName?.visibility = GONE
            ivLogo?.visibility = GONE
            tvCode?.visibility = GONE
        } else {
            tvAppName?.visibility = VISIBLE
            ivLogo?.visibility = VISIBLE
            tvCode?.visibility = VISIBLE
            if (null != tvCode) {
                // Blank or unparseable stored JSON leaves userData null, and the label then reads
                // "邀请码:".
                val userDataString =  MMkvUtil.get("user_info_data","").toString()
                var userData: User? = null
                if (!TextUtils.isEmpty(userDataString)) {
                    try {
                        userData = Gson().fromJson(userDataString, User::class.java)
                    } catch (e: Exception) {
                        userData = null
                    }
                }
                tvCode!!.text = "邀请码:" + (userData?.invitationCode ?: "")
            }
        }
        ivLogo?.let { ImageLoader2.loadCircle(it) }
        // Equal values, for example both 19.9, or both null when goodsInfo is null, hide the
        // struck-through original price; nothing here shows it again.
        if (goodsInfo?.zkPrice == goodsInfo?.afterCouponPrice) {
            tvOriginalPrice?.visibility = GONE
        }
        tvOriginalPrice?.text = ""
        ivGoodsImage?.let { it.load(url) }
        tvGoodsName?.text = goodsInfo?.title
        // A subType of 1 gets a leading icon on the title; every other case, including a null
        // goodsInfo, is styled by platform type, user type and freeShipment, which falls back to
        // 0.
        if (goodsInfo != null && goodsInfo.subType == 1) {
            tvGoodsName?.let {
                val size = getDp(16)
                SpanUtils.addLeadingIconSized( it, 2131558576, size, getDp(40))
            }}else{
                AppUtils.applyOrderStatusStyleDefault(
                    goodsInfo?.platformType,
                    goodsInfo?.userType,
                    goodsInfo?.freeShipment?:0,
                    tvGoodsName)
            }

        // A null goodsInfo or price comes out of the string template as "¥null".
        tvPrice?.text = "¥${goodsInfo?.afterCouponPrice}"
        tvPrice?.let {  SpanUtils.setDecimalSizesBold(it, 1, getDp(14), getDp(24), getDp(14)) }

        tvOriginalPrice?.spannable("¥${goodsInfo?.zkPrice}")?.deleteLine()?.commit()

        // Only the exact string "0" hides the coupon; "0.00" would stay visible as "0.00元券".
        if (goodsInfo?.couponPrice == "0") {
            tvCoupon?.visibility = GONE
        }
        tvCoupon?.text = "" + goodsInfo?.couponPrice + "元券"
        // For subType 1 with a non-empty couponList, the first coupon's discountAmount replaces
        // the label and makes it visible again, even after the hide above.
        if (goodsInfo != null && goodsInfo.subType == 1 && goodsInfo.couponList != null) {
            val list = goodsInfo.couponList
            if (list!!.isNotEmpty()) {
                tvCoupon?.visibility = VISIBLE
                tvCoupon?.text = list[0].discountAmount.toString() + "元券"
            }
        }
        // A null goodsInfo gives a null platformType, which is not 9, so the goodsInfo!! in the
        // other branch is reached only with a non-null item; there a ready qrBitmap is used in
        // preference to loading the minaCode image.
        if (goodsInfo?.platformType != 9) {
            val bm = QRUtils.generateBitmap(goodsInfo?.shareUrl, getDp(100), getDp(100), true)
            ivQRCode?.setImageBitmap(bm)
        } else {
            if (goodsInfo!!.qrBitmap != null) {
                ivQRCode?.setImageBitmap(goodsInfo.qrBitmap)
            } else {
                ivQRCode?.load(goodsInfo.wxMiniprogram?.minaCode)
            }
        }

        val layoutParams = ivGoodsImage?.layoutParams
        // The cast throws when ivGoodsImage is missing or when its parent is not a
        // ConstraintLayout.
        val constraintLayoutParams  =  layoutParams as ConstraintLayout.LayoutParams
        constraintLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        constraintLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

        ivGoodsImage?.layoutParams = constraintLayoutParams

        // The request below decodes to a square of screen width minus 30 dp (for example, 1080 px
        // minus 90 px at density 3 gives 990×990) and skips both caches, so every call fetches the
        // picture again.
        ivGoodsImage?.scaleType = ImageView.ScaleType.CENTER_CROP
        // 加载商品图，完成后生成海报图片
        Glide.with(context).load(toImageUrl(url))
            .override(
                AppScreenMgr.getScreenWidth(context) - getDp(30),
                AppScreenMgr.getScreenWidth(context) - getDp(30)
            )
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(posterListener(this))
            .into(ivGoodsImage!!)
    }

    private fun posterListener(self: ShareView) = object :
        RequestListener<Drawable?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            CJLog.d("失败")
            // The poster is still drawn, without the goods picture, so the listener hears back.
            onResourceReady(null, model, target, DataSource.REMOTE, isFirstResource)
            // Returning false lets Glide go on to tell the target about the failure as usual.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            CJLog.d("成功")
            // Set by hand so the picture is in place for the draw below, which runs inside this
            // callback.
            self.ivGoodsImage?.setImageDrawable(resource)
            val context = self.context
            // width and height below come from this measure pass, at exactly the screen width and
            // at most the screen height.
            self.view?.measure(
                MeasureSpec.makeMeasureSpec(AppScreenMgr.getScreenWidth(context), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(AppScreenMgr.getScreenHeight(context), MeasureSpec.AT_MOST)
            )
            val width = self.view?.measuredWidth!!
            // A hidden (GONE) invite block is already left out of this measure.
            val height = self.view?.measuredHeight!!

            // ARGB_8888 takes 4 bytes per pixel, so a 1080×2000 poster needs about 8.6 MB.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Any area the view leaves transparent comes out white, which matters because JPEG has
            // no alpha channel.
            canvas.drawColor(Color.WHITE)
            self.view?.layout(0, 0, width, height)
            self.view?.draw(canvas)

            val baos = ByteArrayOutputStream()
            // The poster is JPEG-encoded at quality 100 and decoded back, so the saved Bitmap is
            // the JPEG version rather than the drawn one.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val file = BitmapFileSaver.saveBitmap(context, BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().size));
            // With no listener set, the file is still written but nothing receives it.
            self.onViewInitFinishedListener?.onFinished(file)
            return false
        }
    }


    fun interface OnViewInitFinishedListener {
        /**
         * 资源加载完毕
         */
        fun onFinished(file: File)
    }

    var onViewInitFinishedListener: OnViewInitFinishedListener? = null

    init {
        removeAllViews()
        val inflater = LayoutInflater.from(getContext())
        // Inflating with a null root drops the root's layout_ attributes, so width and height are
        // set explicitly below.
        view = inflater.inflate(2131427547, null)
        view!!.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        tvCode = view!!.findViewById(R.id.tv_code)
        ivLogo = view!!.findViewById(R.id.iv_logo)
        tvAppName = view!!.findViewById(R.id.tv_app_name)
        ivGoodsImage = view!!.findViewById(R.id.iv_goods_image)
        tvGoodsName = view!!.findViewById(R.id.tv_goods_name)
        ivQRCode = view!!.findViewById(R.id.iv_qr_code)
        tvPrice = view!!.findViewById(R.id.tv_price)
        tvOriginalPrice = view!!.findViewById(R.id.tv_original_price)
        tvCoupon = view!!.findViewById(R.id.tv_coupon)

        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(
            AppScreenMgr.getScreenWidth(getContext()),
            MeasureSpec.EXACTLY
        )
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(
            AppScreenMgr.getScreenHeight(getContext()),
            MeasureSpec.AT_MOST
        )
        // This first pass sizes the poster before any data is bound; the listener measures again
        // after bindData has changed the content.
        view!!.measure(widthMeasureSpec, heightMeasureSpec)
        view!!.layout(
            0, 0, view!!.measuredWidth,
            view!!.measuredHeight
        )

        addView(view)

    }
}
