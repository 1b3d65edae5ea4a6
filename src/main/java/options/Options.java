/*
 * Holds option values in an array map keyed by Option, and feeds every entry into a disk cache
 * digest through each option's updater. get returns a stored value, or the option's default when
 * none is stored. Equality and hash code depend only on the map contents.
 */
package options;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {
  public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      @SuppressWarnings("unchecked")
      Option<Object> option = (Option<Object>) values.keyAt(i);
      Object value = values.valueAt(i);
      // The key's bytes are encoded once and cached on the Option itself, so later digests reuse
      // them. The field is volatile, so other threads see the stored array.
      if (option.encodedKey == null) {
        option.encodedKey = option.key.getBytes(Key.CHARSET);
      }
      option.updater.update(option.encodedKey, value, messageDigest);
    }
  }

  public <T> T get(Option<T> option) {
    // An option stored with a null value returns null rather than its default, because containsKey
    // is checked instead of the stored value.
    return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{"
        + "values=" + values
        + '}';
  }
}
