/*
 * Decides the first screen after launch. initData leaves at once when the activity was only
 * brought to the front; otherwise it styles the status bar and then either shows the agreement
 * dialog or, when the terms were agreed, calls loadResources. loadResources starts the show-info
 * request for "700,701", whose result lands in resourceMap, and posts a DispatchRunnable.
 * jumpToMain opens MainActivity and closes the splash, and showCountdown drives the skip label one
 * second at a time.
 */
package com.drareto.valsania

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import callbacks.CountdownRunnable
import app.click2.SplashAgreementCallback
import app.click2.SvgaCallback
import com.bumptech.glide.Glide
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.home.bean.JumpInfo
import com.drareto.valsania.home.bean.ResourceInfo
import com.cj.common.dataLocal.MMkvUtil
import com.opensource.svgaplayer.SVGAImageView
import app.binding.ActivitySplashBinding
import app.login.support.AgreementDialog
import app.ui.runner.DispatchRunnable
import app.home.viewmodel.HomeViewModel
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig
import java.net.URL

class SplashActivity : TQBaseActivity<ActivitySplashBinding>() {
    val viewModel by lazy { getViewModel(HomeViewModel::class.java) }
    var jumpDone = false
    var resourceMap: Map<String, ResourceInfo>? = null

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The flag is set when a launch brings an existing task forward, so finishing here keeps
        // the splash from running again over a live app.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish(); return
        }

        // 状态栏样式
        val barCreator = UltimateBarX.with(this)
        val barConfig = barCreator.config as BarConfig
        barConfig.fitWindow = false
        val background = barConfig.background
        background.color = -16777217
        background.drawableRes = -1
        background.colorRes = 2131034405
        barConfig.light = true
        barCreator.applyStatusBar()
        try {
            val notAgreedTems = MMkvUtil.get("NOT_AGREED_TERMS", true)
            if (notAgreedTems as Boolean) {
                AgreementDialog.show(this, SplashAgreementCallback(this))
            } else {
                loadResources()
            }
        } catch (e: Exception) {
            // Any failure here, including a stored value that is not a Boolean, skips the dialog
            // and loads resources anyway.
            e.printStackTrace()
            loadResources()
        }
    }

    fun loadResources() {
        viewModel.getShowInfoSimple("700,701", 0, ErrorIgnorer)
            .observe(this) { resourceMap = it }
        // Posted after 1200 ms whether or not the request has answered, so resourceMap can still
        // be null when the runnable runs.
        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this, 3), 1200)
    }



     fun jumpToMain(jumpInfo: JumpInfo?) {
        startActivity(Intent(this, MainActivity::class.java).apply {
            putExtra("JUMP_INFO", jumpInfo)
        })
        finish()
    }

     /**
      * Picks the renderer by suffix: "x.svga" is decoded by SVGAParser into SvgaCallback, while
      * "x.png" goes to Glide and is stretched with FIT_XY; URL throws on a malformed string.
      */
     fun loadSplashImage(self: SplashActivity, url: String, view: SVGAImageView) {
        if (url.endsWith(".svga")) {
            com.opensource.svgaplayer.SVGAParser(self).decodeFromURL(URL(url), SvgaCallback(view))
        } else {
            view.scaleType = ImageView.ScaleType.FIT_XY
            Glide.with(this).load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(view)
        }
    }

     fun showCountdown(imageTime: Int) {
        if (jumpDone) return
        // Example: showCountdown(3) sets "3s跳过" and posts CountdownRunnable(3, 0, this) to run one
        // second later; at 0 or below it opens MainActivity with no JumpInfo.
        if (imageTime <= 0) { jumpToMain(null); return }
        binding.tvSkip.text = "${imageTime}s跳过"
        Handler(Looper.getMainLooper()).postDelayed(CountdownRunnable(imageTime, 0, this), 1000)
    }

    override fun getStatusBarColor(): Int = 2131034405
    override fun isImmersive(): Boolean = true
    override fun isLightStatusBar(): Boolean = false

    object ErrorIgnorer : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            // 忽略加载错误
        }
    }

    companion object {
         const val FLAG_NONE = 0
    }
}
