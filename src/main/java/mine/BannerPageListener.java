/*
 * Keeps the mine page's current-page indicator in step with the banner by writing the selected
 * page number into a text view. Only page selection is handled; scroll progress and scroll-state
 * changes are ignored.
 */
package mine;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.binding.HomeFragmentBinding;

public final class BannerPageListener implements ViewPager.OnPageChangeListener {
    public final MineFragment fragment;

    public BannerPageListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    // Shows the 1-based index of the selected banner page
    @Override
    public final void onPageSelected(int i) {
        MineFragment mineFragment = this.fragment;
        HomeFragmentBinding homeFragmentBinding = (HomeFragmentBinding) mineFragment.getBinding();
        TextView textView = homeFragmentBinding != null ? homeFragmentBinding.indicatorCurrent : null;
        if (textView == null) {
            return;
        }
        // ViewPager positions start at 0, so page 0 shows as "1". This matches the "1"
        // HomeResourceHandler writes when it fills the banner.
        textView.setText(String.valueOf(i + 1));
    }
}
