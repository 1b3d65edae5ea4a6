package app.kepler.init;

import android.text.TextUtils;
import android.util.Log;

import com.kepler.jd.Listener.FaceCommonCallBack;
import com.kepler.jd.sdk.dev.DevSetting;

public final class HtmlCallback implements HttpCallback {

    public final FaceCommonCallBack callback;

    public HtmlCallback(FaceCommonCallBack callback2) {
        this.callback = callback2;
    }

    /**
     * Failures are only logged, and only when DevSetting.debug is set. The wrapped callback is not
     * called on failure.
     */
    @Override
    public void onFailure(int code, String tip) {
        String logmsg = "get html failed" + code + ":" + tip;
        if (DevSetting.debug & !TextUtils.isEmpty("suwg") & !TextUtils.isEmpty(logmsg)) {
            Log.e("unionSDK-suwg", logmsg);
        }
    }

    /**
     * The body is passed on as a one-element array.
     */
    @Override
    public void onSuccess(androidx.navigation.c_2 response2) {
        String str = (String) response2.c;
        this.callback.callBack(new String[]{str});
    }
}
