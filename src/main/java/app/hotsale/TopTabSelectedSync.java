/*
 * Tab-to-pager direction for a RankTabFragment, pairing with TopTabPageListener. The selected tab
 * index becomes the current item of the pager in the fragment's HotRankBinding.
 */
package app.hotsale;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.HotRankBinding;

import com.cj.common.view.cjtab.common.IJTabLayout;
import com.cj.common.view.cjtab.top.JTabTopInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TopTabSelectedSync implements IJTabLayout.OnTabSelectedListener<JTabTopInfo<?>> {
    public final RankTabFragment fragment;

    public TopTabSelectedSync(RankTabFragment rankTabFragment) {
        this.fragment = rankTabFragment;
    }

    @Override // com.cj.common.view.cjtab.common.IJTabLayout.OnTabSelectedListener
    public final void onTabSelectedChange(int i, JTabTopInfo<?> obj, JTabTopInfo<?> nextInfo) {
        JTabTopInfo prevInfo = (JTabTopInfo) obj;
        // A null new-tab info throws here. Without a binding the pager stays null, so the
        // selection does not change the page.
        Intrinsics.checkNotNullParameter((JTabTopInfo) nextInfo, "nextInfo");
        HotRankBinding hotRankBinding = (HotRankBinding) this.fragment.getBinding();
        ViewPager2 viewPager2 = null;
        if (hotRankBinding != null) {
            viewPager2 = hotRankBinding.viewPager;
        }
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(i);
        }
    }
}
