/*
 * Reports a tap and opens the banner's target for a logged-in user; otherwise it clears the stored
 * user and opens the login route.
 */
package home.banner

import com.alibaba.android.arouter.launcher.ARouter
import app.channelflow.internal.ToastUtil
import app.init.JumpDispatcher
import app.login.support.UserStore
import com.drareto.valsania.home.bean.EnterInfo
import com.drareto.valsania.home.view.BannerView
import com.stx.xhb.androidx.XBanner

class BannerClickListener(private val bannerView: BannerView) : XBanner.OnItemClickListener {
    override fun onItemClick(model: Any?, position: Int) {

        if (UserStore.loadUser() != null) {
            val map: HashMap<String, String?> = HashMap<String, String?>()
            // The cast throws if the banner holds anything other than EnterInfo, and a null id is
            // reported as an empty banner_id.
            val entity: EnterInfo = model as EnterInfo
            map.put("banner_id", entity.id ?: "")
            ToastUtil.reportEvent("banner_click", map)
            JumpDispatcher.dispatchWithAuth(bannerView.context, entity, "banner")
        } else {
            UserStore.saveUser(null)
                ARouter.getInstance()
                .build("/app/login")
                .navigation()
        }
    }


}
