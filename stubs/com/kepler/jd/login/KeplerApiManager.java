// Stand-in for the JD Kepler SDK's KeplerApiManager (com.kepler.jd, not served). JD's trade service isn't
// here: initialising fails, and a JD page opens nothing and says so through the caller's OpenAppAction with
// status -1. Callbacks come on the main thread.
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.IOaidCallBck;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public final class KeplerApiManager {
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();
    private Context applicationContext;

    private KeplerApiManager() {
    }

    public static void asyncInitSdk(Application application, String appKey, String keySecret, String extra,
                                    IOaidCallBck oaidCallBck, final AsyncInitListener listener) {
        INSTANCE.applicationContext = application;
        new Handler(Looper.getMainLooper()).post(listener::onFailure);
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public Context getApplicatonContext() {
        return applicationContext;
    }

    public void openAppWebViewPage(Context context, final String url, KeplerAttachParameter parameter,
                                   final OpenAppAction action) {
        new Handler(Looper.getMainLooper()).post(() -> action.onStatus(-1, url));
    }
}
