/*
 * Keeps one process-wide LoaderFactory and hands out a new ILoader on every with() call, already
 * bound to the given context or fragment. If no factory was set first, with() calls init(), which
 * installs the default factory that makes GlideLoader. A null context or fragment then fails
 * Intrinsics.checkNotNull with a NullPointerException.
 */
package com.cj.common.image;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader {


    /**
     * Volatile so that with() can read it without the lock that guards init().
     */
    private static volatile Companion.LoaderFactory loaderFactory;
    public static final Companion Companion = new Companion();

    /** Kotlin callers reach the companion's init as ImageLoader.init. */
    public static void init() {
        Companion.init();
    }

    public static final class Companion {

        private Companion() {
        }

        public final synchronized void init() {
            init(null);
        }

        public final synchronized void init(LoaderFactory factory) {

            // Only the first factory is kept; later init calls are ignored, even with a non-null
            // factory.
            if (loaderFactory == null) {
                if (factory == null) {
                    factory = new DefaultLoadFactory();
                }
                loaderFactory = factory;

            }
        }

        public final ILoader with(Context context) {
            if (loaderFactory == null) {
                Log.d("ImageLoader", "ImageLoader not init,now  init with default!");
                init();
            }

            LoaderFactory factory = loaderFactory;
            Intrinsics.checkNotNull(factory);
            ILoader loader = factory.getLoader();
            Intrinsics.checkNotNull(context);
            return loader.with(context);


        }

        public final ILoader with(Fragment fragment) {
            if (loaderFactory == null) {
                Log.d("ImageLoader", "ImageLoader not init,now  init with default!");
                init();
            }

            LoaderFactory factory = loaderFactory;
            Intrinsics.checkNotNull(factory);
            ILoader loader = factory.getLoader();
            Intrinsics.checkNotNull(fragment);
            return loader.with(fragment);

        }

        public static final class DefaultLoadFactory implements LoaderFactory {

            @Override
            public ILoader getLoader() {
                return new GlideLoader();
            }
        }

        /**
         * init accepts this nested interface; the top-level com.cj.common.image.LoaderFactory is a
         * separate type and cannot be passed in.
         */
        public interface LoaderFactory {
            ILoader getLoader();
        }
    }
}
