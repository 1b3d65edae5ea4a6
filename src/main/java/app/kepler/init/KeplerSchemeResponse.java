/*
 * Rebuilds an app scheme from a server response so that its params carry this device's start id.
 * The response JSON needs code 0 and a non-empty appScheme containing "params=". The text after
 * that marker is URL-decoded if it is encoded JSON, gains uawakeId and unionSource fields, then is
 * re-encoded and appended to the prefix. The new scheme goes to onDateCall with type 1, while each
 * failure path reports through onErrCall.
 */
package app.kepler.init;

import android.content.Context;
import android.text.TextUtils;

import androidx.navigation.c_2;

import com.jd.sec.startId.LoadDoor;
import com.kepler.jd.Listener.ActionCallBck;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONObject;

import wechat.WechatApiHolder;

/**
 * 获取Scheme
 */
public final class KeplerSchemeResponse implements HttpCallback {

    public final ActionCallBck callback;
    public final Context context;

    public KeplerSchemeResponse(ActionCallBck callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onResponse(c_2 httpResponse) {
        ActionCallBck callback = this.callback;
        try {
            JSONObject response = new JSONObject((String) httpResponse.c);
            AppUtils.logWarning("wb.a", "loadOpen-准备获取京喜openUrl:" + response.toString());

            int code = response.optInt("code");
            String openAppScheme = response.optString("appScheme");
            AppUtils.logWarning("wb.a", "loadOpen-openScheme:" + openAppScheme);
            // Throwing sends a non-zero code or empty scheme to the catch below, which reports -1
            // with this message.
            if (code != 0 || WechatApiHolder.isEmpty(openAppScheme)) {
                throw new Exception("the openScheme is null");
            }

            // Without the marker there is no params object to rewrite, so the scheme is rejected.
            if (openAppScheme.indexOf("params=") < 0) {
                AppUtils.logWarning("wb.a", "loadOpen-err:" + (openAppScheme.indexOf("params=") < 0 ? true : false));
                callback.onErrCall(-1, "the openScheme doesn't contain params=");
                return;
            }

            String params = openAppScheme.substring(openAppScheme.indexOf("params=") + "params=".length(), openAppScheme.length());
            // Only text that starts like an encoded JSON object is decoded, so the example becomes
            // {"a":1}; text already holding plain JSON is parsed as it is.
            if (params.startsWith("{%22") || params.startsWith("%7B%22")) {
                params = URLDecoder.decode(params, "utf-8");
            }
            String openAppSchemeHeader = openAppScheme.substring(0, openAppScheme.indexOf("params=") + "params=".length());
            JSONObject paramsJson = new JSONObject(params);
            String localSid = LoadDoor.getInstance().getStartId(context);
            // With no start id the scheme cannot be tagged, so an error with an empty message is
            // reported.
            if (TextUtils.isEmpty(localSid)) {
                AppUtils.logWarning("wb.a", "loadOpen-localSid为空");
                if (callback != null) {
                    callback.onErrCall(-1, "");
                }
                return;
            }
            paramsJson.put("uawakeId", localSid);
            paramsJson.put("unionSource", "KeplerSdk");

            String paramsString = paramsJson.toString();
            // The whole object is re-encoded, so the example's {"a":1} with the two added fields
            // goes back in the same encoded form it arrived in.
            paramsString = URLEncoder.encode(paramsString, "utf-8");

            String newOpenAppScheme = openAppSchemeHeader + paramsString;
            AppUtils.logWarning("kepler", "loadOpen-newOpenAppScheme:" + newOpenAppScheme);
            if (callback != null) {
                callback.onDateCall(1, newOpenAppScheme);
            }

        } catch (Throwable t) {
            if (callback != null) {
                callback.onErrCall(-1, t.getMessage());
            }
        }
    }

    @Override
    public final void onFailed(int errorCode, String errorExtra) {
        AppUtils.logWarning("kepler", "loadOpen-onRequestFailed-errorCode：" + errorCode + "   errorExtra：" + errorExtra);
        ActionCallBck callback = this.callback;
        if (callback != null) {
            // Request failures pass the given code and extra through unchanged.
            callback.onErrCall(errorCode, errorExtra);
        }
    }
}
