package app.router

import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page registered under a route path. */
object ArouterNavigator {
    @JvmStatic
    fun navigate(path: String) {
        ARouter.getInstance().build(path).navigation()
    }
}
