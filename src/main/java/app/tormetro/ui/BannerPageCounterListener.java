/*
 * Keeps the goods banner's page label in step with the pager by writing the one-based number of
 * each selected page; scroll events are ignored.
 */
package app.tormetro.ui;

import androidx.viewpager.widget.ViewPager;

import app.binding.BannerBinding;
import kotlin.jvm.internal.Ref;

public final class BannerPageCounterListener implements ViewPager.OnPageChangeListener {
    public final Ref.ObjectRef<BannerBinding> bindingRef;

    public BannerPageCounterListener(Ref.ObjectRef<BannerBinding> bindingRef) {
        this.bindingRef = bindingRef;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The position is zero-based, so page 0 shows "1"; the binding is fetched from the shared
        // ref on every call.
        bindingRef.element.pageText.setText(String.valueOf(position + 1));
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
