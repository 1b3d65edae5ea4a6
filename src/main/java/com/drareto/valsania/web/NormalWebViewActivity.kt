/*
 * Shows a page, taken from the "url" extra, in a WebView with JavaScript on and a JsBridge exposed
 * as "hqBridge". initData sets up the auth and chrome clients, the title bar and the feedback
 * button. onActivityResult passes picked files to filePathCallback. The back key and
 * goBackOrFinish step back through WebView history before finishing. onResume checks queued
 * dialogs and answers a pending location request by calling the page's getLocationInfo.
 * handleJsAction fetches activity info and then, by target type, shows a QR share dialog, starts a
 * goods jump or opens a scheme. The fullscreen flag from the URL decides title bar visibility and
 * status bar style.
 */
package com.drareto.valsania.web

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import app.mine.setting2.GoodsJumper
import app.binding.NormalWebBinding
import app.detail.GoodsDetailViewModel
import app.home.viewmodel.DailyViewModel
import app.init.LocationUtils
import app.listener.NavigationClickListener
import app.page.PageService
import app.share.QrShareDialog
import app.ui.click.ViewClickListener
import app.init.JumpUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.drareto.valsania.R
import com.drareto.valsania.base.TQBaseActivity
import com.cj.common.dialog.CJSmartDialogMgr
import com.cj.common.log.CJLog
import com.cj.common.permission.CJPermissionMgr
import invite.InviteApiHolder
import jsbridge.AuthWebViewClient
import jsbridge.JsBridge
import jsbridge.NormalWebChromeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The same path that WebNavigator.openUrl builds.
 */
@Route(path = "/app/normalWeb")
class NormalWebViewActivity : TQBaseActivity<NormalWebBinding>() {
    var url: String? = null
    /**
     * Read from the "auth_js" extra in initData.
     */
    @JvmField var authJs: String? = null

    /**
     * Answered in onActivityResult with the chosen Uri or an empty array.
     */
    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null


    /**
     * These services are created lazily on first access. pageService first shows loading in
     * initData.
     */
    val pageService: PageService by lazy { getViewModel(PageService::class.java) }
    private val activityService: DailyViewModel by lazy { getViewModel(DailyViewModel::class.java) }
    private val detailService: GoodsDetailViewModel by lazy { getViewModel(GoodsDetailViewModel::class.java) }
    val locationService: InviteApiHolder by lazy { getViewModel(InviteApiHolder::class.java) }
    // Kotlin callers call these getters by name; on the JVM they stand beside the property's own.
    @JvmName("pageServiceOf") fun getPageService() = pageService
    @JvmName("activityServiceOf") fun getActivityService() = activityService
    /**
     * Thin wrappers over the WebView and the back logic.
     */
    fun goBack() = goBackOrFinish()
    fun reload() = binding.webView.reload()

    var fullscreen = false
    /**
     * Cleared in onResume when the location permissions are held, so the location is sent only
     * once per request.
     */
    var locationPending = false

    override fun initData(savedInstance: Bundle?) {
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        binding.webView.let {
            it.isEnabled = true
            it.requestFocus()
            it.isFocusableInTouchMode = true

            // JavaScript is enabled first, so page scripts can reach the bridge under this name.
            it.addJavascriptInterface(JsBridge(this, it), "hqBridge")
        }
        // Any exception here is only logged. The fullscreen and feedback setup below still runs.
        try {
            url = intent.getStringExtra("url")
            authJs = intent.getStringExtra("auth_js")
            CJLog.e(url.toString())
            binding.webView.webViewClient = AuthWebViewClient(this)
            binding.webView.webChromeClient = NormalWebChromeClient(this)
            // A missing url loads an empty string.
            binding.webView.loadUrl(url ?: "")
            pageService.showLoading()
        } catch (e: Exception) {
            CJLog.d(e)
        }

        // A query flag such as "...?fullscreen=true" hides the title bar.
        fullscreen = (url ?: "").contains("fullscreen=true")
        if (fullscreen) {
            binding.titleBar.visibility = View.GONE
        }
        // The feedback button is shown only when the URL exactly equals this fixed page.
        if (url == "https://mobile.app.example/tq-h5.html#tq-feedback.html#/tqFeedback") {
            binding.feedbackView.visibility = View.VISIBLE
            binding.feedbackView.setOnClickListener(NavigationClickListener(14))
        } else {
            binding.feedbackView.visibility = View.GONE
        }

        binding.backButton.setOnClickListener(ViewClickListener(this, 18))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored. OK with a Uri delivers a one-element array, and cancel
        // delivers an empty one.
        if (requestCode == REQUEST_CODE_FILE)
            when (resultCode) {
                RESULT_OK -> {
                    if (data?.data != null) {
                        filePathCallback?.onReceiveValue(arrayOf<Uri>(data.data!!))
                    }
                }

                RESULT_CANCELED -> {
                    filePathCallback?.onReceiveValue(arrayOf<Uri>())
                }
            }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only consumed when there is history. Otherwise default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            goBackOrFinish()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // A null url gives null, not false, so the dialog check is skipped then too. Posting runs
        // the check after the decor view is ready.
        if (url?.contains("banSmartDialog=true") == false)
            window.decorView.post { CJSmartDialogMgr.checkQueueDialog(this@NormalWebViewActivity) }

        CJPermissionMgr.apply {
            if (hasPermission(
                    this@NormalWebViewActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                if (locationPending) {
                    // Reset before the coroutine starts, so another resume does not request the
                    // location again.
                    locationPending = false
                    // Runs on the main dispatcher, because evaluateJavascript must be called on
                    // the UI thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        val l = LocationUtils.getCurrentLocation(this@NormalWebViewActivity)
                        binding.webView.evaluateJavascript(
                            "javascript:getLocationInfo('" + l.latitude + "', '" + l.longitude + "')",
                            null
                        )
                    }
                }
            }
        }
    }

    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    fun handleJsAction(targetType: String, targetContent: String, paramsJson: String) {

        activityService.showLoading()
        // The request fields come from paramsJson, while the switch below uses the targetType
        // argument. An absent key becomes the text "null", except paramsJsonMap, which becomes
        // empty.
        val maps = JSON.parseObject(paramsJson)
        activityService.getActivityInfo(
            maps.get("targetType").toString(),
            maps.get("targetContent").toString(),
            (maps.get("paramsJsonMap") ?: "").toString()
        ).observe(this@NormalWebViewActivity) {
            // Loading is hidden for every result, including target types not handled below.
            activityService.hideLoading()
            when (targetType) {
                "53" -> {
                    val qrShareDialog = QrShareDialog(this@NormalWebViewActivity)
                    qrShareDialog.show()
                    qrShareDialog.showQrCode(
                        it?.qrUrl,
                        it?.bgUrl,
                        false
                    )
                }

                "54" -> {
                    GoodsJumper.jumpIfTbAuthorized(
                        this@NormalWebViewActivity,
                        QrDialogCallback(this@NormalWebViewActivity, it)
                    )
                }

                "56" -> {
                    // A null scheme is passed as an empty string.
                    JumpUtil.openSchema(this@NormalWebViewActivity, it?.schemeUrl ?: "")
                }
            }
        }
    }


    override fun getViewBinding(): NormalWebBinding {
        return NormalWebBinding.inflate(layoutInflater)
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun isLightStatusBar(): Boolean {
        // Fullscreen pages get a transparent status bar without light-mode icons.
        return !fullscreen
    }

    override fun getStatusBarColor(): Int {
        return if (fullscreen) R.color.transparent else R.color.white
    }

    /**
     * All four entry points build the same route with only the "url" extra, so "auth_js" stays
     * null.
     */
    object WebNavigator {
        @JvmStatic
        fun openUrl(url: String?) {
            ARouter.getInstance().build("/app/normalWeb")
                .withString("url", url)
                .navigation()
        }

        @JvmStatic fun navigate(url: String?) = openUrl(url)

        @JvmStatic fun start(url: String?) = openUrl(url)

        @JvmStatic fun open(url: String?) = openUrl(url)
    }

    companion object {
        const val DEFAULT_ID = 0

        //选择文件的请求码
        const val REQUEST_CODE_FILE = 1

        /**
         * Same as WebNavigator.openUrl.
         */
        fun start(url: String?) = WebNavigator.openUrl(url)
    }

}
