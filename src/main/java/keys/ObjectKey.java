/*
 * A Glide cache key wrapping any non-null object. Equality and hash come from the wrapped object,
 * and the disk cache digest comes from the bytes of its toString in Key.CHARSET. In memory, two
 * keys match when their objects are equal. On disk, only the string form counts, so objects with
 * equal strings share a disk entry.
 */
package keys;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        // A null object throws here, so the methods below can dereference it without checks.
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            // Keys of other Key types never match, even when they wrap an equal object.
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }
}
