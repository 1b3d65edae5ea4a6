/*
 * Builds object pools on top of androidx SynchronizedPool. createPool wraps a bounded synchronized
 * pool with a factory and the no-op resetter. acquire reuses a pooled object or creates a new one,
 * and release resets an object and offers it back. Objects that implement Poolable have their pool
 * state's released flag cleared on acquire and set on release.
 */
package app.pool;

import android.util.Log;

public final class Pools {

    public interface Factory<T>  {
        T create();
    }

    public interface Resetter<T>  {
        void reset(T object);
    }

    @SuppressWarnings("unchecked")
    public static ResettingPool createPool(int maxPoolSize, Factory factory) {
        // maxPoolSize bounds how many released objects are kept; SynchronizedPool throws
        // IllegalArgumentException when it is zero or less.
        androidx.core.util.Pools.SynchronizedPool pool = new androidx.core.util.Pools.SynchronizedPool<>(maxPoolSize);
        return new ResettingPool(pool, factory, noOpResetter);
    }

    public interface Poolable  {
        StateTracker.PoolState getPoolState();
    }

    private static final String TAG = "FactoryPools";

    // No-op resetter.
    public static final Resetter<Object> noOpResetter =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /** A pool that resets the poolable items that pass through it. */
    public static final class ResettingPool<T> implements androidx.core.util.Pools.Pool<T> {
        public final androidx.core.util.Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        @SuppressWarnings("unchecked")
        public ResettingPool(androidx.core.util.Pools.SynchronizedPool pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        // Takes an item from the pool, or creates one when the pool is empty.
        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // Creation is logged only when verbose logging is enabled for the FactoryPools
                // tag.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Cleared here so that a handed-out object, whether reused or new, is marked as in
            // use.
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().released = false;
            }
            return result;
        }

        // Resets the item and hands it back to the pool.
        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().released = true;
            }
            resetter.reset(instance);
            // Returns false when the pool is full, and the already-reset object is then simply
            // dropped. Releasing an object that is already in the pool makes SimplePool throw
            // IllegalStateException.
            return pool.release(instance);
        }
    }


}
