/*
 * Acts as one shared handler for several third-party callbacks: banner image loading, item
 * long-clicks, the OAID request and the default refresh footer. A long-click opens a fixed web
 * page when UserStore holds a user and otherwise sends the user to the login route. Banner loading
 * crops each model's image URL into the given ImageView.
 */
package app.tormetro.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter as BaseEnterAdapter
import app.login.support.UserStore
import banner.BannerImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.valsania.web.NormalWebViewActivity
import com.cj.common.extention.load
import com.kepler.jd.Listener.IOaidCallBck
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.BaseBannerInfo
import listener.OnItemChildLongClickListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator

class BannerHandler(val type: Int) : XBanner.XBannerAdapter, BannerImageLoader, OnItemChildLongClickListener,
    IOaidCallBck, DefaultRefreshFooterCreator {

    /** The default footer of every SmartRefreshLayout (App sets it). */
    override fun createRefreshFooter(context: Context, layout: RefreshLayout) = ClassicsFooter(context)

    /**
     * Answers every OAID request with the same constant instead of reading a device value.
     */
    override fun getOaid() = ""

    /**
     * Both type branches run the same steps, so type does not change what a long-click does.
     */
    override fun onItemChildLongClick(adapter: BaseEnterAdapter<*, *>, view: View, position: Int) {
        when (type) {
            1 -> {
                // Logged-in users open the web page, others are sent to the login screen
                if (UserStore.loadUser() != null) {
                    NormalWebViewActivity.start("https://m.shop.example/h5.html#/officialSelect?fullscreen=true")
                } else {
                    UserStore.saveUser(null)
                    ARouter.getInstance().build("/app/login").navigation()
                }
            }
            else -> {
                if (UserStore.loadUser() != null) {
                    NormalWebViewActivity.start("https://m.shop.example/h5.html#/officialSelect?fullscreen=true")
                } else {
                    UserStore.saveUser(null)
                    ARouter.getInstance().build("/app/login").navigation()
                }
            }
        }
    }

    /**
     * Both branches cast view to ImageView and model to BaseBannerInfo, so any other type, or a
     * null view or model, makes the cast throw.
     */
    override fun loadBanner(model: Any?, view: View?, position: Int) {
        when (type) {
            0 -> {
                val imageView = view as ImageView
                // CENTER_CROP scales the image to cover the whole view and trims whatever
                // overflows.
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.load((model as BaseBannerInfo).xBannerUrl.toString())
            }
            else -> {
                val imageView = view as ImageView
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.load((model as BaseBannerInfo).xBannerUrl.toString())
            }
        }
    }


}
