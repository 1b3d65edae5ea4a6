package setting

import android.view.View
import app.home.category.LiveDataObserver
import app.mine.setting.VersionCheckCallback
import app.mine.setting2.AuthUrlObserver
import app.mine.setting2.SettingViewModelProvider
import app.remote.PddBindUrlCoroutine
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.valsania.mine.setting.SettingActivity

/**
 * The settings rows that the other listeners don't serve: 0 closes the screen, 1 checks for a new
 * version, 2 opens the WeChat-id form with the current id, 3 starts the PDD authorisation (skipped
 * when it is already granted), any other value opens the feedback page.
 */
class ActionClickListener(private val activity: SettingActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.finish()
            1 -> activity.settingViewModel.checkVersion("set")
                .observe(activity, LiveDataObserver(VersionCheckCallback(activity), 20))
            2 -> ARouter.getInstance().build("/app/fillWechatId").withString("wxId", activity.wxId).navigation()
            3 -> if (activity.user?.pddAuthStatus != 1) {
                val repository = SettingViewModelProvider(activity).invoke()
                repository.apiRequest(PddBindUrlCoroutine(repository, null))
                    .observe(activity, AuthUrlObserver(activity))
            }
            else -> ARouter.getInstance().build("/app/normalWeb")
                .withString("url", "https://mobile.shop.example/tq-h5.html#tq-feedback.html#/hisFeedback").navigation()
        }
    }
}
