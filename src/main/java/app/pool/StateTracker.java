package app.pool;

/** State of pooled objects: whether one has been handed back to its pool. */
public final class StateTracker {

    /** The released flag of one pooled object. */
    public static final class PoolState {
        public volatile boolean released;
    }
}
