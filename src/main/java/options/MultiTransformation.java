package options;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.load.engine.Resource;

/**
 * A transformation that runs a list of transformations in order passing the result each time.
 *
 * @param <T> The type of the {@link Resource} that will be transformed.
 */
public final class MultiTransformation<T> implements Transformation<T> {

    public final List transformations;

    /**
     * Constructor for a class that runs a number of transformations in order.
     *
     * @param transformations Transformations to apply each to the output of the previous one.
     */
    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        // An empty list is rejected because transform would then return its input unchanged and
        // this object would add nothing to the cache key.
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each transformation adds to the same digest in list order, so the same transformations
        // in a different order produce a different key.
        for (Object transformation : transformations) {
            ((Transformation) transformation).updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public final Resource transform(com.bumptech.glide.GlideContext context, Resource resource, int outWidth, int outHeight) {
        Resource previous = resource;

        Iterator transformationIterator = transformations.iterator();
        while (transformationIterator.hasNext()) {
            Transformation transformation = (Transformation) transformationIterator.next();
            Resource transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Only intermediate results are recycled. The caller's input is never recycled, and
            // neither is a result that the next step handed back unchanged. For example, with
            // A→B→C, B is recycled once C exists, and A is kept.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                // It's unused, so release it.
                previous.recycle();
            }

            previous = transformed;
        }

        // This is the input itself when every step returned its input.
        return previous;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MultiTransformation) {
            MultiTransformation<?> otherTransformation = (MultiTransformation<?>) other;
            // Equality follows the list, so order and duplicates both count.
            return transformations.equals(otherTransformation.transformations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return transformations.hashCode();
    }
}
