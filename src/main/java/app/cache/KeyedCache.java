/*
 * Declares a string-keyed cache of serializable Entry records that carry bytes, an etag, headers,
 * and store and expiry times.
 */
package app.cache;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface KeyedCache {
    final class Entry implements Serializable {
        public byte[] data;
        public String etag;
        public long expiresAt;
        /**
         * The default is an immutable empty map, so it is never null.
         */
        public Map<String, List<String>> headers = Collections.emptyMap();

        public long storedAt;
    }
    void clear();

    Entry get(String key);

    void put(String key, Entry entry);

    void remove(String key);
}
