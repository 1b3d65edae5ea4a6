package app.home.category;

public final class RetryOnErrorAction extends pa.i_2 implements oa.l_2 {
    public final HomePlatformFragment fragment;
    public RetryOnErrorAction(HomePlatformFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object t) {
        // Reloads the owner's banners. The error argument is not used.
        HomePlatformFragment.loadBanners(this.fragment);
        return ea.j_2.a;
    }
}
