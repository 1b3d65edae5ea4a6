package app.file;

import java.io.File;
import java.io.IOException;

import options.h_2;
import options.j_2;
import k2.u_2;

/**
 * A decoder that wraps {@link File}s in a {@link FileResource}.
 */
public final class FileDecoder implements j_2 {

    /**
     * Width, height and options are ignored. A model that is not a File fails the cast with
     * ClassCastException.
     */
    @Override
    public final u_2 b(Object model, int width, int height, h_2 options) throws IOException {
        File file = (File) model;
        return new FileResource(file);
    }

    @Override
    public final boolean a(Object model, h_2 options) throws IOException {
        File source = (File) model;
        return true;
    }

}
