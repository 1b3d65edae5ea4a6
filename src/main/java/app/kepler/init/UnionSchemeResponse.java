/*
 * Rebuilds an app scheme from a server response so that its params carry this device's start id
 * and the source "UnionSdk". The response JSON needs code 0 and a non-empty appScheme containing
 * "params="; the text after that marker is URL-decoded when it is encoded JSON, gains uawakeId and
 * unionSource, is re-encoded and appended to the prefix. The result goes to onDateCall with type
 * 1. An empty start id is reported through onDateCall with type 5, and other failures through
 * onErrCall.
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
public final class UnionSchemeResponse implements HttpCallback {

    public final ActionCallBck callback;
    public final Context context;

    public UnionSchemeResponse(ActionCallBck callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onResponse(c_2 httpResponse) {
        ActionCallBck callback = this.callback;
        try {
            JSONObject response = new JSONObject((String) httpResponse.c);

            AppUtils.logWarning(JdAppUtil.TAG, "loadOpen-url：" + response.toString());

            int code = response.optInt("code");
            String openAppScheme = response.optString("appScheme");
            AppUtils.logWarning(JdAppUtil.TAG, "loadOpen-openScheme：" + openAppScheme);
            // Throwing routes a non-zero code or empty scheme to the catch below, which logs it
            // and reports -1.
            if (code != 0 || WechatApiHolder.isEmpty(openAppScheme)) {
                throw new Exception("the openScheme is null");
            }

            // Without the marker there is no params object to rewrite, so the scheme is rejected
            // with -1.
            if (openAppScheme.indexOf("params=") < 0) {
                AppUtils.logWarning(JdAppUtil.TAG, "loadOpen-err：openScheme.index < 0");
                if (callback != null) {
                    callback.onErrCall(-1, "the openScheme doesn't contain params=");
                }
                return;
            }

            String params = openAppScheme.substring(openAppScheme.indexOf("params=") + "params=".length(), openAppScheme.length());
            // Decodes only text that starts like an encoded JSON object, turning the example into
            // {"a":1}; plain JSON is parsed as it stands.
            if (params.startsWith("{%22") || params.startsWith("%7B%22")) {
                params = URLDecoder.decode(params, "utf-8");
            }
            String openAppSchemeHeader = openAppScheme.substring(0, openAppScheme.indexOf("params=") + "params=".length());

            JSONObject paramsJson = new JSONObject(params);
            String localSid = LoadDoor.getInstance().getStartId(context);
            // An empty start id is not treated as an error here: the callback gets data type 5
            // with an empty string instead of onErrCall.
            if (TextUtils.isEmpty(localSid)) {
                AppUtils.logWarning(JdAppUtil.TAG, "loadOpen-localSid：" + localSid);
                if (callback != null) {
                    callback.onDateCall(5, "");
                }
                return;
            }
            paramsJson.put("uawakeId", localSid);
            paramsJson.put("unionSource", "UnionSdk");

            String paramsString = paramsJson.toString();
            // Re-encoding the whole object, added fields included, keeps the params in URL-encoded
            // form after the prefix.
            paramsString = URLEncoder.encode(paramsString, "utf-8");

            String newOpenAppScheme = openAppSchemeHeader + paramsString;
            AppUtils.logWarning(JdAppUtil.TAG, "loadOpen-newOpenAppScheme：" + newOpenAppScheme);
            if (callback != null) {
                callback.onDateCall(1, newOpenAppScheme);
            }
        } catch (Throwable t) {
            AppUtils.logWarning(JdAppUtil.TAG, "loadOpen-onRequestSuccesserr：" + t.getLocalizedMessage());
            if (callback != null) {
                callback.onErrCall(-1, t.getMessage());
            }
        }
    }

    @Override
    public final void onFailed(int errorCode, String errorExtra) {
        AppUtils.logWarning(JdAppUtil.TAG, "loadOpen-onRequestFailed-errorCode" + errorCode + " errorExtra:" + errorExtra);
        ActionCallBck callback = this.callback;
        if (callback != null) {
            // Request failures pass the given code and extra through unchanged.
            callback.onErrCall(errorCode, errorExtra);
        }
    }
}
