/*
 * Pager-to-tab half of HotRankFragment's two-way sync. When ViewPager2 selects a page, the tab at
 * the same index is selected, but only while the binding and its tab layout exist.
 */
package app.hotsale;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentAppBarBinding;

import com.cj.common.view.cjtab.top.JTabTopLayout;

public final class HotRankPageListener extends ViewPager2.OnPageChangeCallback {
    public final HotRankFragment fragment;

    public HotRankPageListener(HotRankFragment hotRankFragment) {
        this.fragment = hotRankFragment;
    }

    // Mirrors the pager position on the tab bar.
    @Override
    public final void onPageSelected(int i) {
        JTabTopLayout jTabTopLayout;
        FragmentAppBarBinding fragmentAppBarBinding = (FragmentAppBarBinding) this.fragment.getBinding();
        if (fragmentAppBarBinding != null && (jTabTopLayout = fragmentAppBarBinding.tabLayout) != null) {
            jTabTopLayout.select(i);
        }
    }
}
