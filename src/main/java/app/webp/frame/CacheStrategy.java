/*
 * Immutable holder of an int cache strategy code, built through a mutable Builder. Two shared
 * instances are exposed: LOW with code 1 and HIGH with code 3.
 */
package app.webp.frame;

public final class CacheStrategy {
    public static final CacheStrategy LOW;

    public static final CacheStrategy HIGH;

    static {
        CacheStrategy.Builder low = new CacheStrategy.Builder();
        low.strategy = 1;
        LOW = new CacheStrategy(low);

        CacheStrategy.Builder high = new CacheStrategy.Builder();
        high.strategy = 3;
        HIGH = new CacheStrategy(high);

        CacheStrategy.Builder auto = new CacheStrategy.Builder();
        auto.strategy = 4;
        new CacheStrategy(auto);
    }

    public final int strategy;

    /**
     * The int is copied from the builder, so later changes to the builder do not affect an
     * instance already built.
     */
    public CacheStrategy(Builder builder) {
        this.strategy = builder.strategy;
    }

    public static final class Builder {
        public int strategy;
    }
}
