/*
 * Pager-to-tab direction for a RankTabFragment. Each selected ViewPager2 page index is selected on
 * the tab bar of its HotRankBinding, and nothing happens once the binding or tab layout is gone.
 */
package app.hotsale;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.HotRankBinding;

import com.cj.common.view.cjtab.top.JTabTopLayout;

public final class TopTabPageListener extends ViewPager2.OnPageChangeCallback {
    public final RankTabFragment fragment;

    public TopTabPageListener(RankTabFragment rankTabFragment) {
        this.fragment = rankTabFragment;
    }

    // Mirrors the pager position on the tab bar.
    @Override
    public final void onPageSelected(int i) {
        JTabTopLayout jTabTopLayout;
        HotRankBinding hotRankBinding = (HotRankBinding) this.fragment.getBinding();
        if (hotRankBinding != null && (jTabTopLayout = hotRankBinding.tabLayout) != null) {
            jTabTopLayout.select(i);
        }
    }
}
