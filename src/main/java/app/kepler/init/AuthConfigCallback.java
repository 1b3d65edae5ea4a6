/*
 * Handles the HTTP reply carrying the auth config. On success it parses the body as JSON into the
 * shared ConfigHandler, stamps the fetch time, caches the raw text and reports true through the
 * FaceCommonCallBack. On any failure it reloads the last cached text, if there is one, and reports
 * false.
 */
package app.kepler.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kepler.jd.Listener.FaceCommonCallBack;

import org.json.JSONObject;

final public class AuthConfigCallback implements app.kepler.init.HttpCallback {
    final public Context context;
    final public FaceCommonCallBack callback;
    final public ConfigHandler config;

    public AuthConfigCallback(ConfigHandler config, Context context, FaceCommonCallBack callBack) {
        this.config = config;
        this.context = context;
        this.callback = callBack;
    }

    @Override
    public void onSuccess(final androidx.navigation.c_2 response) {
        final FaceCommonCallBack callBack = this.callback;
        final ConfigHandler config = this.config;
        final Context context = this.context;
        try {
            config.load(new JSONObject((String) response.c));
            // Reached only after the body has parsed and loaded, so a bad reply leaves the stored
            // time and the cached config as they were.
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editor = context.getSharedPreferences("auth_shared", 0).edit();
            editor.putLong("time", currentTimeMillis);
            editor.apply();
            PrefsStore.put(context, "configm", (String) response.c);
            if (callBack != null) {
                callBack.callBack(new Boolean[]{true});
            }
        } catch (Throwable e) {
            // Fall back to the last cached config
            try {
                String configm = PrefsStore.get(context, "configm");
                if (!TextUtils.isEmpty(configm)) {
                    config.load(new JSONObject(configm));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // If the success callback itself throws, control lands here too, and the callback is
            // called a second time with false.
            if (callBack != null) {
                callBack.callBack(new Boolean[]{false});
            }
        }
    }

    @Override
    public void onError(int i, String s) {
        // Transport errors report false without touching the cache or the config.
        final FaceCommonCallBack callBack = this.callback;
        if (callBack != null) {
            callBack.callBack(new Boolean[]{false});
        }
    }
}
