package app.file;

import java.io.File;

import common.CollectionUtils;
import k2.u_2;

/**
 * A resource that holds a {@link File}.
 */
@SuppressWarnings("unchecked")
public final class FileResource implements u_2 {
    public final Object file;

    public FileResource(File file) {
        CollectionUtils.checkNotNull(file);
        this.file = file;
    }

    /**
     * Holds nothing that needs releasing, so this does nothing.
     */
    @Override
    public final void a() {

    }

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public final Class<File> d() {
        // Returns the runtime class of the held object, so a File subclass reports its own class.
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

}
