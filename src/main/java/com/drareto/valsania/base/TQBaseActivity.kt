package com.drareto.valsania.base

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.ActivityEventObserver
import app.base.ActivityStateObserver
import app.channelflow.internal.ToastUtil
import app.init.ClipboardUtil
import app.collect.api.ApiServiceModel
import app.collect.api.ParseKeywordJob
import app.dialog2.SharePosterDialog
import com.drareto.valsania.detail.model.GoodsInfo
import com.google.gson.Gson
import app.login.support.UserStore
import app.remote.ProductRepository
import app.ui.runner.DispatchRunnable
import app.viewmodel.CommonViewModel
import app.viewmodel.EventStatus
import com.alibaba.android.arouter.launcher.ARouter
import com.cj.common.root.RootBaseActivity
import com.drareto.valsania.auth.model.AuthStatusInfo
import com.drareto.valsania.dialog.TBAuthDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import dialog.LoadingDialog

/**
 * Base of the app's screens: the binding's root is the content, initData fills it. The status bar
 * follows getStatusBarColor / isLightStatusBar / isImmersive. A view model got through
 * bindViewModel (or getViewModel) has its status acted on: loading shown and hidden, 40101 opens
 * the login page once. The backend's 40105 / 40106 (posted as need_tb_auth / need_pdd_auth) check
 * the 淘宝 / 拼多多 auth state and ask for it when missing.
 */
abstract class TQBaseActivity<VB : ViewBinding> : RootBaseActivity<VB>() {

    /** True from onStop until the next onResume. */
    var isStopped = false

    /** Set while a login-expired answer is handled, so that several at once open the login page once. */
    var isLoggingOut = false

    internal val authViewModel: Lazy<ProductRepository> = lazy { bindViewModel(ProductRepository::class.java) }

    private val loadingDialog by lazy { LoadingDialog(this) }

    private val boundViewModels = HashSet<ViewModel>()

    abstract fun initData(savedInstanceState: Bundle?)

    /** A colour resource. */
    open fun getStatusBarColor(): Int = android.R.color.white

    /** Dark status-bar icons on a light bar. */
    open fun isLightStatusBar(): Boolean = true

    /** The content is laid out under the status bar. */
    override fun isImmersive(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBar()
        LiveEventBus.get<Any?>("need_tb_auth").observe(this, ActivityStateObserver(this, 0))
        LiveEventBus.get<Any?>("need_pdd_auth").observe(this, ActivityEventObserver(this, 0))
        initData(savedInstanceState)
    }

    private fun applyStatusBar() {
        WindowCompat.setDecorFitsSystemWindows(window, !isImmersive())
        window.statusBarColor =
            if (isImmersive()) android.graphics.Color.TRANSPARENT else ContextCompat.getColor(this, getStatusBarColor())
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar()
    }

    override fun onResume() {
        super.onResume()
        isStopped = false
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    /** The activity-scoped view model of clazz; its status is acted on for this screen's life (once per instance). */
    fun <T : ViewModel> bindViewModel(clazz: Class<T>): T {
        val viewModel = ViewModelProvider(this)[clazz]
        if (viewModel is CommonViewModel) observeStatus(viewModel, this)
        return viewModel
    }

    /** Acts on the status of viewModel while owner (this screen or one of its fragments) lives. */
    fun observeStatus(viewModel: CommonViewModel, owner: LifecycleOwner) {
        if (boundViewModels.add(viewModel)) viewModel.status.observe(owner, Observer { onStatus(it) })
    }

    fun <T : ViewModel> getViewModel(clazz: Class<T>): T = bindViewModel(clazz)

    fun <T : ViewModel> createViewModel(clazz: Class<T>): T = bindViewModel(clazz)

    fun <T : ViewModel> provideRepository(clazz: Class<T>): T = bindViewModel(clazz)

    private fun onStatus(status: EventStatus?) {
        when (status?.code) {
            EventStatus.SHOW_LOADING -> if (!isFinishing && !loadingDialog.isShowing) loadingDialog.show()
            EventStatus.HIDE_LOADING -> if (loadingDialog.isShowing) loadingDialog.dismiss()
            40101 -> if (!isLoggingOut) {
                isLoggingOut = true
                onRetry()
                window.decorView.postDelayed(DispatchRunnable(this, 4), 1000)
            }
        }
    }

    fun hasUserInfo(): Boolean = UserStore.loadUser() != null

    /**
     * Puts text on the clipboard under the app's own label "cj_text" (which the clipboard search
     * ignores) and confirms with a toast. Null copies an empty string.
     */
    fun copyToClipboard(text: String?) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("cj_text", text ?: ""))
        ToastUtil.toast("复制成功")
    }

    /** Login is needed: the login page opens. */
    open fun onRetry() {
        ARouter.getInstance().build("/app/login").navigation(this)
    }

    /** 淘宝 auth is needed (40105): the auth state is fetched and, when missing, asked for. */
    open fun onLoginExpired() {
        ActivityEventObserver(this, 1).onChanged(true)
    }

    /** 拼多多 auth is needed (40106): as onLoginExpired. */
    open fun onNetworkError() {
        ActivityStateObserver(this, 1).onChanged(true)
    }

    override fun onDestroy() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
        super.onDestroy()
    }

    /** Shows the auth dialog of type (1 淘宝, 2 拼多多) when the fetched state lacks that auth. */
    open class AuthObserver(private val activity: TQBaseActivity<*>, private val type: Int) :
        Observer<AuthStatusInfo?> {
        override fun onChanged(value: AuthStatusInfo?) {
            if (value == null) return
            val authorized = if (type == 1) value.tb else value.pdd
            if (!authorized && !activity.isFinishing) {
                val dialog = TBAuthDialog(activity)
                dialog.show()
                dialog.updateState(type, false)
            }
        }
    }

    class TbAuthObserver(activity: TQBaseActivity<*>) : AuthObserver(activity, 1)

    class PddAuthObserver(activity: TQBaseActivity<*>) : AuthObserver(activity, 2)

    companion object {
        /**
         * Clears the clipboard and has its text parsed (goods/parseKeyword): a goods link shows the goods in the
         * paste dialog (SharePosterDialog), any other text opens the search page for it.
         */
        @JvmStatic
        fun searchDefault(activity: TQBaseActivity<*>) {
            val text = ClipboardUtil.getClipboardText(activity).trim()
            ClipboardUtil.clearClipboard(activity)
            val model = activity.bindViewModel(ApiServiceModel::class.java)
            model.apiRequest(ParseKeywordJob(model, "0", text, null, null), { parsed: Any? ->
                val goods = Gson().fromJson(Gson().toJson(parsed), GoodsInfo::class.java)
                if (goods?.goodsId != null) SharePosterDialog(activity).showGoods(goods)
                else ARouter.getInstance().build("/app/search").withString("keywords", text)
                    .withInt("initSelectedPlatform", 0).withBoolean("isSearch", true).navigation(activity)
            }, {})
        }
    }
}
