package options;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Transforms a {@link Resource}; implementations also add themselves to a cache key.
 *
 * @param <T> The type of {@link Resource} that can be transformed.
 */
public interface Transformation<T> extends Key {

    /**
     * Returns a transformed {@link Resource}.
     *
     * @param context A context.
     * @param resource The original resource to be transformed.
     * @param outWidth The requested width.
     * @param outHeight The requested height.
     */
    Resource transform(com.bumptech.glide.GlideContext context,
                                  Resource resource, int outWidth, int outHeight);
}
