package options;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * An option identified by its key, with a default value.
 *
 * @param <T> The type of the value this option can take.
 */
public final class Option<T> {
  /**
   * This updater leaves the digest untouched, so options made with it never change the disk cache
   * key.
   */
  public static final CacheKeyUpdater<Object> DEFAULT_UPDATER =
      new CacheKeyUpdater<Object>() {
        @Override public void update(
            byte[] keyBytes,
            Object value,
            MessageDigest messageDigest) {
          // Do nothing.
        }
      };

  public final T value;
  public final String key;
  public final CacheKeyUpdater<T> updater;

  /**
   * This lazily filled copy of the key's bytes is set by Options.updateDiskCacheKey. It is
   * volatile so other threads see the written array, and concurrent fills produce equal bytes.
   */
  public volatile byte[] encodedKey;

  /**
   * The value comes first and the key second, the reverse of the constructor's order.
   */
  public static Option create(Object value, String key) {
    return new Option<>(key, value, DEFAULT_UPDATER);
  }

  public Option(String key, T value,
      CacheKeyUpdater<T> updater) {
    // TextUtils.isEmpty is true for both null and "", so both are rejected.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  /**
   * Updates a {@link MessageDigest} for a given value.
   *
   * @param <T> The type of the value.
   */
  public interface CacheKeyUpdater<T> {
    /**
     * Updates the given {@link MessageDigest} with the given value.
     *
     * @param keyBytes The key data.
     * @param object The object.
     * @param messageDigest The {@link MessageDigest} to be updated.
     */
    void update(byte[] keyBytes, T object,
        MessageDigest messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      // Identity is the key alone, so options with the same key but different defaults or updaters
      // are equal.
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{"
        + "key='" + key + '\''
        + '}';
  }
}
