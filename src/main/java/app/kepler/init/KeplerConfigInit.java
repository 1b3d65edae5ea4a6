/*
 * Runs one SDK start-up pass: it asks the remote config endpoint for settings using device and app
 * details, builds the acceleration cache and its module folder, may refresh the static HTML list,
 * and starts the report uploader. Device fields in DeviceInfo are filled lazily from Build and
 * kept, so later runs reuse them. Results of the two HTTP requests go to AuthConfigCallback and
 * HtmlCallback rather than back to this method. SdkState.initialized becomes true only if every
 * step finishes without throwing.
 */
package app.kepler.init;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.kepler.jd.Listener.FaceCommonCallBack;
import com.kepler.jd.login.KeplerApiManager;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Hashtable;

import org.json.JSONObject;

import app.http.HttpRequest;
import common.WechatApiHolder;
import report.ReportConfig;

public final class KeplerConfigInit implements Runnable {
    /**
     * May be null; it receives FALSE when no application context exists, and otherwise is handed
     * to the config callback.
     */
    public FaceCommonCallBack callBack;

    @Override
    public final void run() {
        ConfigHandler config = ConfigHandler.Holder.instance;
        FaceCommonCallBack cb = this.callBack;
        // getClass() is called only so that a null singleton fails here with a
        // NullPointerException.
        config.getClass();
        Context applicatonContext = KeplerApiManager.getWebViewService().getApplicatonContext();
        // With no application context the config request is skipped, but the cache, HTML refresh
        // and reporter steps below still run.
        if (applicatonContext == null) {
            if (cb != null) {
                cb.callBack(new Boolean[]{Boolean.FALSE});
            }
        } else {
            Hashtable<String, String> hashtable = new Hashtable<>();
            int prefsVersion = PrefsStore.version;
            PrefsStore prefsStore = PrefsStore.Holder.instance;
            Context tokenContext = WechatApiHolder.getContext();
            prefsStore.getClass();
            // The token is sent as stored, without URL encoding.
            hashtable.put("kepler_token", PrefsStore.getSp(tokenContext, "kepler_token"));
            StringBuilder stringBuilder = new StringBuilder();
            WechatApiHolder.getContext();
            if (TextUtils.isEmpty(DeviceInfo.extraId)) {
                DeviceInfo.extraId = Build.BRAND;
            }
            StringBuilder appendValue = stringBuilder.append(DeviceInfo.extraId).append("_");
            WechatApiHolder.getContext();
            if (TextUtils.isEmpty(DeviceInfo.sdkVersion)) {
                DeviceInfo.sdkVersion = Build.MODEL;
            }
            // Device model is brand and model joined by an underscore, e.g. "acme" and "X1" give
            // "acme_X1" before encoding.
            hashtable.put("kepler_devicemodel", AppUtils.encodeUrl(appendValue.append(DeviceInfo.sdkVersion).toString()));
            hashtable.put("kepler_os", AppUtils.encodeUrl("android"));
            WechatApiHolder.getContext();
            String osVersion;
            if (TextUtils.isEmpty(DeviceInfo.signatureSha1)) {
                String str = Build.VERSION.RELEASE;
                // An empty release string is sent as "" and is not cached, so the next run reads
                // Build again.
                if (str.length() <= 0) {
                    osVersion = "";
                } else {
                    DeviceInfo.signatureSha1 = str;
                    osVersion = DeviceInfo.signatureSha1;
                }
            } else {
                osVersion = DeviceInfo.signatureSha1;
            }
            hashtable.put("kepler_osversion", AppUtils.encodeUrl(osVersion));
            StringBuilder versionBuilder = new StringBuilder();
            Context context = WechatApiHolder.getContext();
            if (TextUtils.isEmpty(DeviceInfo.versionName)) {
                DeviceInfo.loadAppInfo(context);
            }
            // App version is "versionName_versionCode", e.g. "2.1_42"; each part is loaded only
            // while still unset (empty name, or code -1).
            StringBuilder append = versionBuilder.append(DeviceInfo.versionName).append("_");
            Context ctx = WechatApiHolder.getContext();
            if (DeviceInfo.versionCode == -1) {
                DeviceInfo.loadAppInfo(ctx);
            }
            hashtable.put("kepler_appversion", AppUtils.encodeUrl(append.append(DeviceInfo.versionCode).toString()));
            hashtable.put("kepler_version", AppUtils.encodeUrl("union_3.2.0_20210910"));
            hashtable.put("androidId", AppUtils.encodeUrl(DeviceInfo.getCachedOaid()));
            hashtable.put("oaid", AppUtils.encodeUrl(DeviceInfo.getOaid()));
            // The app key is added without encoding.
            hashtable.put("kepler_appkey", ThirdPartyJumper.Holder.instance.appKey);
            hashtable.put("configid", "android_new");
            HttpRequest configRequest = new HttpRequest("https://kepler.jd.com/console/admin/getConfigNew", hashtable, "get");
            AuthConfigCallback configCallback = new AuthConfigCallback(config, applicatonContext, cb);
            // The config request is a GET carrying every hashtable entry; its result is handled by
            // AuthConfigCallback with the shared config and the caller's callback.
            new HttpTask(configRequest, "getconfig", 19, configCallback).send();
        }
        AccelerateManager accelerateManager = AccelerateManager.Holder.instance;
        Context sdkContext = SdkState.context;
        accelerateManager.getClass();
        // The cache is rebuilt on every run from SdkState.context, independent of whether the
        // config request was sent.
        accelerateManager.cache = new AccelerateCache(sdkContext);
        File moduleDir;
        try {
            File sdkDir;
            try {
                File storageDir = WechatApiHolder.getStorageDir();
                sdkDir = new File(storageDir, "com.jd.jdsdk");
                if (!sdkDir.exists()) {
                    // Return values of mkdirs and createNewFile are ignored; only a thrown
                    // exception changes the outcome.
                    sdkDir.mkdirs();
                }
                // An empty ".nomedia" file tells the Android media scanner to skip this folder.
                File noMediaFile = new File(sdkDir, ".nomedia");
                if (!noMediaFile.exists()) {
                    noMediaFile.createNewFile();
                }
            } catch (Exception unused) {
                // With sdkDir null, new File(null, "module") resolves to the relative path
                // "module".
                sdkDir = null;
            }
            moduleDir = new File(sdkDir, "module");
            if (!moduleDir.exists()) {
                moduleDir.mkdirs();
            }
        } catch (Exception unused) {
            // On failure cacheFile ends up null, so later users of cacheFile must allow for that.
            moduleDir = null;
        }
        accelerateManager.cacheFile = moduleDir;
        AccelerateCache cache = accelerateManager.cache;
        // A previously saved config JSON is parsed from preferences; nothing is applied if none is
        // stored or parsing returns null.
        androidx.viewpager2.widget.d_2 cachedConfig = cache.parseConfig(PreferenceUtils.getString(cache.context, "AccelerateCacheJsonKey", null));
        if (cachedConfig != null) {
            accelerateManager.applyConfig(cachedConfig);
        }
        AccelerateCache netCache = accelerateManager.cache;
        // netTime is loaded from the "kepler_public" preferences only when not yet positive; a
        // missing key or a read error leaves it at -1.
        if (netCache.netTime <= 0L) {
            Context cacheContext = netCache.context;
            long lastTimeNet = -1L;
            try {
                lastTimeNet = cacheContext.getSharedPreferences("kepler_public", 0).getLong("AccelerateCacheLastTimeNet", -1L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            netCache.netTime = lastTimeNet;
        }
        long netTime = netCache.netTime;
        // Refresh the static HTML config once the configured interval has passed
        if (System.currentTimeMillis() - netTime >= ConfigHandler.Holder.instance.intervalSeconds * 1000L) {
            if (accelerateManager.configHolder == null) {
                accelerateManager.configHolder = new ValueHolder();
            }
            ValueHolder valueHolder = accelerateManager.configHolder;
            FaceCommonCallBack faceCommonCallBack = accelerateManager.callback;
            // The JSON payload is built once and kept in the holder, so later refreshes send the
            // same device details.
            if (valueHolder.payload == null) {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("androidid", DeviceInfo.getCachedOaid());
                    jSONObject.put("oaid", DeviceInfo.getOaid());
                    jSONObject.put("os", 2);
                    Context appContext = KeplerApiManager.getWebViewService().getApplicatonContext();
                    String str = "version_null";
                    try {
                        // Each lookup falls back to a placeholder such as "version_null" if it
                        // throws, so one failing field does not drop the rest.
                        str = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
                    } catch (Throwable th) {
                    }
                    jSONObject.put("appves", str);
                    jSONObject.put("lastuptime", 0);
                    String str2 = "model_null";
                    try {
                        str2 = URLEncoder.encode(Build.MODEL, "UTF-8");
                    } catch (Throwable th2) {
                    }
                    jSONObject.put("model", str2);
                    jSONObject.put("osves", Build.VERSION.RELEASE);
                    jSONObject.put("wid", "");
                    String str3 = "manufacturer_null";
                    try {
                        str3 = URLEncoder.encode(Build.MANUFACTURER, "UTF-8");
                    } catch (Throwable th3) {
                    }
                    jSONObject.put("brand", str3);
                    jSONObject.put("kepler_version", AppUtils.encodeUrl("union_3.2.0_20210910"));
                } catch (Throwable th4) {
                    // An error here stops adding fields, yet the partly filled object is still
                    // stored as the payload.
                    AppUtils.printDebugTrace(th4);
                }
                valueHolder.payload = jSONObject.toString();
            }
            String str4 = valueHolder.payload;
            Hashtable<String, String> hashtable2 = new Hashtable<>();
            // The whole JSON string travels as one POST parameter named "p".
            hashtable2.put("p", str4);
            HttpRequest httpRequest = new HttpRequest("https://mapi.m.jd.com/ksdk/updlist.json", hashtable2, "post");
            HtmlCallback htmlCallback = new HtmlCallback(faceCommonCallBack);
            new HttpTask(httpRequest, "static_html_config", 7, htmlCallback).send();
        }
        String reporterTag = TaoBaoJumper.tag;
        TaoBaoJumper taobaoJumper = TaoBaoJumper.Holder.instance;
        Context reportContext = SdkState.context;
        String appkey = ThirdPartyJumper.Holder.instance.appKey;
        taobaoJumper.getClass();
        new DeviceIdPrefs(reportContext);
        int valid = 0;
        try {
            // The upload URL is a constant, so this check passes unless the URL text itself is
            // malformed.
            new URL("https://orbit.jd.com/upload");
            valid = 1;
        } catch (MalformedURLException unused) {
        }
        if (valid == 0) {
            throw new IllegalArgumentException("valid serverURL is required");
        }
        // A null or empty app key throws out of run, leaving SdkState.initialized false.
        if (appkey == null || appkey.length() == 0) {
            throw new IllegalArgumentException("valid appKey is required");
        }
        ReportConfig reportConfig = taobaoJumper.config;
        reportConfig.url = "https://orbit.jd.com/upload";
        reportConfig.appKey = appkey;
        reportConfig.context = reportContext;
        // Starting under the instance's lock keeps it from overlapping other code that
        // synchronizes on the same instance.
        synchronized (taobaoJumper) {
            taobaoJumper.start();
        }
        // Reached only when no step above has thrown.
        SdkState.initialized = true;
    }
}
