package app.tormetro.ui;

import androidx.viewpager.widget.ViewPager;

import app.binding.BannerBinding;
import kotlin.jvm.internal.Ref;

/**
 * Shows a 1-based page number for the banner.
 */
public final class BannerPageCounterListener implements ViewPager.i_2 {
    public final Ref.ObjectRef<BannerBinding> bindingRef;

    public BannerPageCounterListener(Ref.ObjectRef<BannerBinding> bindingRef) {
        this.bindingRef = bindingRef;
    }

    @Override
    public final void a(float positionOffset, int position, int positionOffsetPixels) {
    }

    @Override
    public final void c(int position) {
        // Page position 0 is shown as "1".
        bindingRef.element.pageIndicator.setText(String.valueOf(position + 1));
    }

    @Override
    public final void b(int state) {
    }
}
