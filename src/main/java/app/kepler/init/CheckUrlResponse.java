/*
 * Turns the outcome of a URL check request into a code and message passed to checkUrlBack. A
 * response is parsed as JSON, and parse errors or request failures are mapped to fixed negative
 * codes; nothing is reported when no callback was given.
 */
package app.kepler.init;

import androidx.navigation.c_2;

import com.kepler.jd.Listener.CheckUrlCallback;

import org.json.JSONObject;

/**
 * 检测Url回调
 */
public final class CheckUrlResponse implements HttpCallback {

    public final CheckUrlCallback checkCallback;

    public CheckUrlResponse(UrlCheckCallback checkCallback) {
        this.checkCallback = checkCallback;
    }

    @Override
    public final void onResponse(c_2 httpResponse) {
        String response = (String) httpResponse.c;
        AppUtils.logWarning(JdAppUtil.TAG, "checkJDUrl-逆向解析response：" + response);

        CheckUrlCallback checkCallback = this.checkCallback;
        if (checkCallback != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);

                // A missing "code" gives -10000, the same code the catch below uses for a parse
                // failure.
                int code = jsonObject.optInt("code", -10000);
                String message = jsonObject.optString("message", "未知错误");

                checkCallback.checkUrlBack(code, message);
            } catch (Throwable t) {
                // Any exception while parsing, such as for text that is not JSON, reports -10000
                // with that exception's message.
                checkCallback.checkUrlBack(-10000, t.getMessage());
            }
        }
    }

    @Override
    public final void onFailed(int errorCode, String errorExtra) {
        AppUtils.logWarning(JdAppUtil.TAG, "checkJDUrl-逆向解析onRequestFailed：errorCode:" + errorCode + "  errorExtra:" + errorExtra);
        CheckUrlCallback checkCallback = this.checkCallback;
        if (checkCallback != null) {
            // Request failures use -10001 and join both values as "errorCode:errorExtra", so 404
            // and "timeout" become "404:timeout".
            checkCallback.checkUrlBack(-10001, "" + errorCode + ":" + errorExtra);
        }
    }
}
