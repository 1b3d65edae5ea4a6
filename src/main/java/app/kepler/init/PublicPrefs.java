package app.kepler.init;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes strings in the private "kepler_public" preferences file. Errors are printed,
 * never thrown.
 */
public final class PublicPrefs {

    private static final String NAME = "kepler_public";

    @SuppressLint("NewApi")
    public static void putPublicString(Context context, String key, String value) {
        try {
            SharedPreferences settings = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
            // apply() saves to disk asynchronously. A read right afterwards still sees the new
            // value.
            settings.edit().putString(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns defaultValue when the key is absent or the read throws.
     */
    public static String getPublicString(Context context, String key, String defaultValue) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
            return preferences.getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

}
