/*
 * Runs the app's startup setup in one pass. It starts the trade and Kepler SDKs asynchronously
 * with logging callbacks and sets up Bugly crash reporting tagged with the cached user's account.
 * It then creates and registers the WeChat API and its refresh receiver, and pre-initializes Umeng
 * with the manifest channel. The remaining Umeng init and push registration go to a background
 * thread, so init returns before they complete.
 */
package app.init;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import app.tormetro.ui.BannerHandler;

import com.kepler.jd.login.KeplerApiManager;

import app.util.CollectionUtils;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.trade.biz.AlibcMiniTradeBiz;
import com.alibaba.baichuan.trade.common.AlibcTradeCommon;
import com.drareto.valsania.login.entity.User;
import com.drareto.valsania.wxapi.WxRegisterReceiver;
import com.cj.common.dataLocal.MMkvUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import common.WechatApiHolder;

import crash.CrashCallback;
import crash.CrashHelper;

public final class AppInitializer {
    /**
     * The context is cast to Application for both trade SDKs, so callers must pass the Application
     * context; any other Context throws ClassCastException here.
     */
    public static void init(Context context) {


        AlibcTradeCommon.turnOnDebug();
        AlibcMiniTradeBiz.turnOnDebug();
        AlibcTradeSDK.asyncInit((Application) context, new TradeInitCallback());

        KeplerApiManager.asyncInitSdk((Application) context, "YOUR_KEPLER_APP_KEY", "YOUR_KEPLER_APP_SECRET", "", new BannerHandler(3), new JdInitListener());
        CrashHelper.INSTANCE.getClass();
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(context);
        userStrategy.setCrashHandleCallback(new CrashCallback());
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, userStrategy);
        User user = null;
        // The cached login is read as JSON text under user_info_data. An empty string skips
        // parsing, and malformed JSON is caught, so in both cases the crash user id is set to null
        // instead of init aborting.
        String str = String.valueOf(MMkvUtil.Companion.get("user_info_data", ""));
        if (!TextUtils.isEmpty(str)) {
            try {
                user = (User) new com.google.gson.Gson().fromJson(str, User.class);
            } catch (Exception e) {
                user = null;
            }
        }
        CrashReport.setUserId(user != null ? user.getAccount() : null);
        CollectionUtils collectionUtils = CollectionUtils.INSTANCE;
        CrashHelper.collectionUtils = collectionUtils;
        // The API object is published in WechatApiHolder even when it is null, while registerApp
        // runs only for a non-null instance.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        WechatApiHolder.api = iwxapi;
        if (null != iwxapi) {
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        }
        context.registerReceiver(new WxRegisterReceiver(), new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        //初始化常用库
        UMConfigure.setLogEnabled(true);

        // The channel comes from the UMENG_CHANNEL meta-data entry, and flag 128 is
        // PackageManager.GET_META_DATA. An empty value, a missing meta-data bundle
        // (NullPointerException, caught) or a lookup failure each fall back to default_channel.
        String str2 = "default_channel";
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            str2 = applicationInfo.metaData.getString("UMENG_CHANNEL");
            if (TextUtils.isEmpty(str2)) {
                str2 = "default_channel";
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            str2 = "default_channel";
        }
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", str2);
        // preInit runs here on the calling thread. The full UMConfigure.init and push registration
        // follow on a new thread through task type 0, which repeats this same channel lookup.
        new Thread(new BackgroundInitTask(context,0)).start();


    }
}
