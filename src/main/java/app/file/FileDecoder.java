/*
 * Glide decoder that wraps a File model in a FileResource without reading the file's contents.
 */
package app.file;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * A decoder that wraps {@link File}s in a {@link FileResource}.
 */
public final class FileDecoder implements ResourceDecoder {

    @Override
    public final Resource decode(Object model, int width, int height, Options options) throws IOException {
        File file = (File) model;
        return new FileResource(file);
    }

    @Override
    public final boolean handles(Object model, Options options) throws IOException {
        // Accepts every model; a model that is not a File fails here with ClassCastException.
        File source = (File) model;
        return true;
    }

}
