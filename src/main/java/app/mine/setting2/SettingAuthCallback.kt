/*
 * Handles the settings screen's AuthCallback2 results. On success it fetches authorization page
 * data through the lazily supplied ProductRepository and routes to /app/tbAuth with it; on failure
 * it shows a fixed toast.
 */
package app.mine.setting2

import android.content.Context
import androidx.lifecycle.Observer
import app.channelflow.internal.ToastUtil
import app.remote.ProductRepository
import app.remote.TbAuthUrlCoroutine
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.valsania.auth.model.TBAuthInfo
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.mine.setting.SettingActivity

/**
 * The activity is kept only as a Context and cast back to TQBaseActivity when observing. This ties
 * the observer to that activity's lifecycle.
 */
internal class SettingAuthCallback(activity: SettingActivity, private val viewModel: Lazy<ProductRepository>) : AuthCallback2 {
    private val context = activity as Context

    override fun onSuccess() {
        val repository = viewModel.value
        repository.apiRequest(TbAuthUrlCoroutine(repository, null))
            .observe(context as TQBaseActivity<*>, Observer<TBAuthInfo?> { info ->
                val authUrl = info?.authUrl ?: ""
                val authJs = info?.authJs ?: ""
                ARouter.getInstance().build("/app/tbAuth")
                    .withString("tbUrl", authUrl)
                    .withString("tbJs", authJs)
                    .navigation()
            })
    }

    override fun onFailure() {
        ToastUtil.show("授权失败")
    }
}
