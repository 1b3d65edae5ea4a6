package testing;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import com.tencent.mmkv.MMKV;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

/**
 * MMKV's store lives in its native library, built for Android devices only: on the host JVM (Robolectric) this
 * shadow keeps the default instance's values in memory, for the members the app calls. Registered for every test
 * in robolectric.properties.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    private static final Map<String, Object> VALUES = new HashMap<>();
    private static MMKV instance;

    @Implementation
    protected static String initialize(Context context) {
        // App.onCreate initializes MMKV once a test: each test's app starts from an empty store (Robolectric does
        // not call the resetter of a shadow that is registered through robolectric.properties)
        VALUES.clear();
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        if (instance == null) instance = Shadow.newInstanceOf(MMKV.class);
        return instance;
    }

    @Resetter
    public static void reset() {
        VALUES.clear();
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, int value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, long value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, float value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, double value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, String value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, Parcelable value) {
        return put(key, value);
    }

    @Implementation
    protected boolean decodeBool(String key, boolean def) {
        return (Boolean) VALUES.getOrDefault(key, def);
    }

    @Implementation
    protected int decodeInt(String key, int def) {
        return (Integer) VALUES.getOrDefault(key, def);
    }

    @Implementation
    protected long decodeLong(String key, long def) {
        return (Long) VALUES.getOrDefault(key, def);
    }

    @Implementation
    protected float decodeFloat(String key, float def) {
        return (Float) VALUES.getOrDefault(key, def);
    }

    @Implementation
    protected double decodeDouble(String key, double def) {
        return (Double) VALUES.getOrDefault(key, def);
    }

    @Implementation
    protected String decodeString(String key, String def) {
        return (String) VALUES.getOrDefault(key, def);
    }

    @Implementation
    protected <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
        return type.cast(VALUES.get(key));
    }

    @Implementation
    protected boolean containsKey(String key) {
        return VALUES.containsKey(key);
    }

    @Implementation
    protected SharedPreferences.Editor remove(String key) {
        VALUES.remove(key);
        return instance;
    }

    private static boolean put(String key, Object value) {
        VALUES.put(key, value);
        return true;
    }
}
