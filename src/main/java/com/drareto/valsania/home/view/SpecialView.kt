/*
 * Fills an inflated flow layout with one clickable image per EnterInfo, sized against a stored
 * reference screen width. Each showEnters call clears the old children first, so it can be called
 * again with a fresh list. Entries whose URL ends in .svga are decoded in the background and
 * animated once ready. Other entries load as stretched static images.
 */
package com.drareto.valsania.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.click.ClickDispatcher2
import com.drareto.valsania.home.bean.EnterInfo
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.load
import com.cj.common.tools.AppScreenMgr
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.binding.FlowTagsBinding
import java.math.BigDecimal
import java.net.URL

/**
 * 特殊入口 view
 */
class SpecialView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated lazily on first access and attached to this view, so the layout is only created
     * once something reads binding.
     */
    val binding by lazy {
        FlowTagsBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * 设置 enters
     */
    fun showEnters(enters: List<EnterInfo>) {
        binding.flowLayout.removeAllViews()
        if (enters.isNotEmpty()) {
            // 当前屏幕宽度
            val currentScreenW = AppScreenMgr.getScreenWidth(context)
            val currentScreenWDecimal = BigDecimal(currentScreenW)
            // 默认的屏幕宽度
            val def = MMkvUtil.get("default_screen_width", 1125) as Int
            // Scale is the current width divided by the reference width (1125 unless another value
            // is stored), rounded half-up to three decimals; for example, 1080/1125 gives 0.960.
            val scale = currentScreenWDecimal.divide(BigDecimal(def), 3, BigDecimal.ROUND_HALF_UP)
            enters.forEach { it ->
                try {
                    val image: SVGAImageView
                    if (it.imgUrl.endsWith(".svga")) {
                        image = SVGAImageView(context)
                        val parser = SVGAParser(context)
                        // Decoding finishes later, so the view is added straight away and only
                        // starts animating once onComplete supplies the video item.
                        parser.decodeFromURL(URL(it.imgUrl), object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                image.setVideoItem(videoItem)
                                image.startAnimation()
                            }

                            override fun onError() {
                            }

                        })
                    } else {
                        image = SVGAImageView(context)
                        image.scaleType = ImageView.ScaleType.FIT_XY
                        image!!.load(it.imgUrl)
                    }

                    // Sizes are floored after scaling, so with scale 0.960 an entry of 300 by 150
                    // becomes 288 by 144 pixels.
                    val width = Math.floor(it.positionWidth * scale.toDouble())
                    val height = Math.floor(it.positionHeight * scale.toDouble())
                    val layoutParams = ViewGroup.LayoutParams(
                        width.toInt(),
                        height.toInt()
                    )
                    binding.flowLayout.addView(image,layoutParams)
                    image.setOnClickListener(ClickDispatcher2(12, this, it))
                } catch (e: Exception) {
                    // An exception for one entry is printed and that entry is skipped, so the
                    // remaining entries are still added.
                    e.printStackTrace()
                }
            }
        }
    }

}
