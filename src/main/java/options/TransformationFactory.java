package options;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * Chooses an EncodeStrategy per load from its Options, and is also an Encoder.
 */
public interface TransformationFactory<T> extends Encoder<Resource<T>> {

    /**
     * Picks an {@link EncodeStrategy} for the given options.
     *
     * @param options the options of the load
     * @return the strategy
     */
    EncodeStrategy createTransformation(Options options);
}
