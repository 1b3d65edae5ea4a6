/*
 * Sets up app-wide services when the process starts: route groups, module lifecycle dispatch,
 * activity callbacks, logging, the theme and the HTTP client with its interceptors. Work gated on
 * the terms flag in MMKV runs only once that flag reads false. The companion keeps the application
 * Context in appContext, assigned at the start of onCreate. Its init block registers the refresh
 * header and footer creators when the class is loaded, ahead of any onCreate code. The memory and
 * terminate callbacks each forward to ApplicationLifecycleManager after the platform call.
 */
package com.drareto.valsania

import android.app.Application
import android.content.Context
import app.click2.AppLifecycleCallbacks
import app.click2.NavigationCallback
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.http.service.HttpManage
import com.cj.common.log.CJLogManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.hm.lifecycle.api.ApplicationLifecycleManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import config.ThemeConfig
import app.network.interceptor.ErrorHandlingInterceptor
import app.network.interceptor.JsonBodyInterceptor
import app.network.interceptor.SignInterceptor
import app.tormetro.ui.BannerHandler
import utils.AgreementInit
import utils.CJLogConfig

class App : Application() {

    @JvmField var initState: Int = 0

    override fun onCreate() {
        super.onCreate()
        // Assigned first because a lateinit property throws if it is read before assignment, so
        // any later step that reads App.appContext needs it in place.
        appContext = this.applicationContext
        // ARouter's own services before its init (which looks up the interceptor service), then the
        // app's route table, registered by hand rather than found by ARouter's dex scan.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        ApplicationLifecycleManager.init()
        ApplicationLifecycleManager.onCreate(this)
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$app`())
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))
        CJLogManager.init(CJLogConfig())
        ThemeConfig.themeRes = 2131558644
        HttpManage.init(
            // the backend's base URL: setting valsania.baseUrl, else the given URL
            System.getProperty("valsania.baseUrl", "https://api.coupons.example/service/api/"),
            arrayListOf(
                SignInterceptor(this),
                JsonBodyInterceptor(), ErrorHandlingInterceptor()
            ),
            arrayListOf()

        )
        // The default of true means a missing key counts as not agreed, so AgreementInit.start
        // runs only after false has been stored under NOT_AGREED_TERMS.
        val notAgreedTems = MMkvUtil.get("NOT_AGREED_TERMS", true)
        if (!(notAgreedTems as Boolean)) {
            AgreementInit.start(this)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        ApplicationLifecycleManager.onLowMemory();
    }

    override fun onTerminate() {
        super.onTerminate()
        ApplicationLifecycleManager.onTerminate();
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        ApplicationLifecycleManager.onTrimMemory(level);
    }

    companion object {

        lateinit var appContext: Context

        /**
         * 配置页面刷新控件
         */
        init {
            //设置全局默认配置
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(NavigationCallback(0))

            //设置全局默认配置
            SmartRefreshLayout.setDefaultRefreshFooterCreator(BannerHandler(0))
        }
    }
}
