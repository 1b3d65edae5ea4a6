/*
 * Puts privacy-consent checks, kept in the shared PrivacyConfig state, in front of creating a
 * location delegate. The constructor locks PrivacyConfig.class, loads the config once, checks the
 * show, info and agree states in that order, and queues an upload or sync job when the recorded
 * consent changed. It then reads an API key and throws unless the result code is 1. updatePrivacy
 * records agreement under the same lock, and the constructor picks up its new pendingTime.
 */
package app.location;

import errors.Messages;

import android.content.Context;
import android.util.Log;

import app.log.ApiKeyUtil;
import app.log.DispatcherHolder;
import app.log.LocationDelegate;
import app.log.PrivacyConfig;
import app.log.PrivacyStatus;
import app.log.PrivacySyncJob;
import app.log.SdkInfo;
import app.log.SdkUtils;

import navigation.ArouterNavigator;

import org.json.JSONObject;

public final class LocationClient {
    public LocationClient(Context context) throws Exception {
        PrivacyStatus errorStatus = null;
        boolean privacyValid = true;
        SdkInfo sdkInfo = SdkUtils.sdkInfo();
        synchronized (PrivacyConfig.class) {
            // A missing context or missing SDK info gives code 9 and skips every other step,
            // including config loading and job submission.
            if (context == null || sdkInfo == null) {
                errorStatus = new PrivacyStatus(9, sdkInfo);
            } else {
                // The flag is set after load, so if load throws it stays false and the next call
                // tries loading again.
                if (!PrivacyConfig.initialized) {
                    PrivacyConfig.load(context);
                    PrivacyConfig.initialized = true;
                }

                // A state passes only at 3. Value 2 and any other value give different codes:
                // privacyShow 2 gives code 3, and privacyShow 0 gives code 2.
                if (PrivacyConfig.privacyShow != 3) {
                    if (PrivacyConfig.privacyShow != 2)
                        errorStatus = new PrivacyStatus(2, sdkInfo);

                    else if (PrivacyConfig.privacyShow == 2)
                        errorStatus = new PrivacyStatus(3, sdkInfo);

                    privacyValid = false;
                }

                // This is checked only after the show state passed, so the first failing state
                // decides the code: info gives 4 or 5, and agree gives 6 or 7.
                if (privacyValid && PrivacyConfig.privacyInfo != 3) {
                    if (PrivacyConfig.privacyInfo != 2)
                        errorStatus = new PrivacyStatus(4, sdkInfo);

                    else if (PrivacyConfig.privacyInfo == 2)
                        errorStatus = new PrivacyStatus(5, sdkInfo);

                    privacyValid = false;
                }

                if (privacyValid && PrivacyConfig.privacyAgree != 3) {
                    if (PrivacyConfig.privacyAgree != 2)
                        errorStatus = new PrivacyStatus(6, sdkInfo);

                    else if (PrivacyConfig.privacyAgree == 2)
                        errorStatus = new PrivacyStatus(7, sdkInfo);

                    privacyValid = false;
                }

                // 更新隐私统计状态
                if (PrivacyConfig.syncedTime != PrivacyConfig.pendingTime) {
                    long pendingTime = PrivacyConfig.pendingTime;
                    PrivacyConfig.syncedTime = PrivacyConfig.pendingTime;
                    JSONObject json = null;
                    try {
                        json = new JSONObject();
                        json.put("privacyInfo", androidx.activity.result.c_2.c(PrivacyConfig.privacyInfo));
                        json.put("privacyShow", ArouterNavigator.showStateText(PrivacyConfig.privacyShow));
                        json.put("showTime", PrivacyConfig.showTime);
                        json.put("show2SDK", PrivacyConfig.show2SDK);
                        json.put("show2SDKVer", PrivacyConfig.show2SDKVer);
                        json.put("privacyAgree", ArouterNavigator.agreeStateText(PrivacyConfig.privacyAgree));
                        json.put("agreeTime", PrivacyConfig.agreeTime);
                        json.put("agree2SDK", PrivacyConfig.agree2SDK);
                        json.put("agree2SDKVer", PrivacyConfig.agree2SDKVer);
                    } catch (Throwable ignore) {
                        json = null;
                    }
                    if (json != null) {
                        DispatcherHolder.instance.submit(new PrivacyConfig.UploadJob(PrivacyConfig.needsSync, context, pendingTime, json));
                    }
                } else if (PrivacyConfig.needsSync) {
                    DispatcherHolder.instance.submit(new PrivacySyncJob(context));
                }
                PrivacyConfig.needsSync = false;

                // A null or empty API key logs code 8 with error number 10001.
                String apiKey = ApiKeyUtil.readApiKey(context);
                if (apiKey != null && apiKey.length() > 0) {
                    // no operation
                } else {
                    errorStatus = new PrivacyStatus(8, sdkInfo);
                    Log.e(sdkInfo.name(), String.format("获取apikey失败：\nerrorCode : %d\n原因：%s", Integer.valueOf(10001), errorStatus.message));
                }

                if (privacyValid) {
                    // 校验成功
                    errorStatus =  new PrivacyStatus(1, sdkInfo);
                } else {
                    // 校验失败
                    Log.e(sdkInfo.name(), String.format("隐私合规校验失败：\nerrorCode : %d\n原因：%s", Messages.toErrorCode(errorStatus.code), errorStatus.message));
                }
            }
        }

        // Any code other than 1 is logged and thrown as an Exception.
        if (errorStatus.code != 1) {
            Log.e("AMapLocationClient", errorStatus.message);
            throw new Exception(errorStatus.message);
        }

        // Errors while building the delegate are logged, not thrown, and leave delegate null.
        try {
            if (context != null) {
                context.getApplicationContext();
                LocationDelegate service = new LocationDelegate(context);
                delegate = service;
            } else {
                throw new IllegalArgumentException("Context参数不能为null");
            }
        } catch (Throwable ne) {
            SdkUtils.logError("AMClt", "ne1", ne);
        }
    }

    /**
     * Marks consent as agreed (state 3) and stamps agreeTime and pendingTime with the same clock
     * reading, so the next constructor call sees a change and uploads it. An already-agreed state,
     * a null context or missing SDK info leaves everything as it was.
     */
    public static void updatePrivacy(Context context) {
        SdkInfo sdkInfo = SdkUtils.sdkInfo();

        synchronized (PrivacyConfig.class) {
            if (context != null && sdkInfo != null) {
                if (!PrivacyConfig.initialized) {
                    PrivacyConfig.load(context);
                    PrivacyConfig.initialized = true;
                }

                if (3 != PrivacyConfig.privacyAgree) {
                    PrivacyConfig.privacyAgree = 3;
                    PrivacyConfig.agree2SDK = sdkInfo.name();
                    PrivacyConfig.agree2SDKVer = sdkInfo.version;
                    PrivacyConfig.pendingTime = PrivacyConfig.agreeTime = System.currentTimeMillis();
                    PrivacyConfig.save(context);
                }
            }
        }
    }

    public LocationDelegate delegate;
}
