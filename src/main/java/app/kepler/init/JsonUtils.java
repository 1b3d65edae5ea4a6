package app.kepler.init;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    /**
     * Arguments are key/value pairs. An empty or odd-length list adds nothing. Null or empty
     * values are skipped, so ("a","1","b","") puts only "a".
     */
    public static void putAllNonEmpty(JSONObject json, String... keyValueMap) {
        try {
            if (keyValueMap.length <= 0 || keyValueMap.length % 2 != 0)
                return;

            for (int i = 0; i < keyValueMap.length; i += 2) {
                String key = keyValueMap[i];
                String value = keyValueMap[i + 1];
                if (value != null && value.length() > 0) {
                    json.put(key, value);
                }
            }
        } catch (JSONException e) {
            AppUtils.printDebugTrace(e);
        }
    }
}
