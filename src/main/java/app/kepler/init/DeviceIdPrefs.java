package app.kepler.init;

import android.content.Context;
import android.content.SharedPreferences;

public final class DeviceIdPrefs {

    public static SharedPreferences prefs;

    /**
     * Every construction replaces the static prefs shared by all users. A null context throws.
     */
    public DeviceIdPrefs(Context context) {
        if (context == null)
            throw new IllegalArgumentException("context  is required");

        prefs = context.getSharedPreferences("deviceid_prefs", 0);
    }
}
