/*
 * Helpers for launching an app by URI scheme, URL-encoding text and debug-only logging. openScheme
 * passes its URI through logWarning before starting the view intent, and both logging helpers stay
 * silent unless DevSetting.debug is set.
 */
package app.kepler.init;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.kepler.jd.sdk.dev.DevSetting;

import java.net.URLEncoder;

final public class AppUtils {

    /**
     * Throws before any intent is built when the context is null or the string lacks all four
     * allowed scheme prefixes; a null str fails at startsWith with a NullPointerException.
     */
    public static void openScheme(final Context context, final String str) throws Throwable {
        if (context == null) {
            throw new Exception("openApp 中 context 不能为空");
        }
        if (!(str.startsWith("weixin:")
                || str.startsWith("openapp.jdmobile:")
                || str.startsWith("openapp.jdpingou:")
                || str.startsWith("openjx:"))
        ) {
            throw new Exception("scheme is not support" + str);
        }
        try {
            logWarning("suwg", str);
            final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
            intent.setFlags(805306368);
            context.startActivity(intent);
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Null, empty and unencodable input all yield an empty string, so callers cannot tell them
     * apart.
     */
    public static String encodeUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return URLEncoder.encode(str, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void printDebugTrace(Throwable e) {
        if (DevSetting.debug)
            e.printStackTrace();
    }

    /**
     * Logs only when DevSetting.debug is true and both tag and message are non-empty.
     */
    public static void logWarning(String tag, String mes) {
        if (DevSetting.debug) {
            if (!TextUtils.isEmpty(tag) & !TextUtils.isEmpty(mes)) {
                Log.w("unionSDK-" + tag, mes);
            }
        }
    }
}
