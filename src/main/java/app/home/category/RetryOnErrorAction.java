/*
 * Error callback that discards the throwable it receives and calls loadBanners on the fragment
 * again.
 */
package app.home.category;

public final class RetryOnErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomePlatformFragment fragment;
    public RetryOnErrorAction(HomePlatformFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object t) {
        this.fragment.loadBanners();
        return kotlin.Unit.INSTANCE;
    }
}
