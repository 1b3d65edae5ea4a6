/*
 * Tab-to-pager half of HotRankFragment's sync. A tab selection moves the ViewPager2 to the same
 * index, and the indices line up because PlatformsCallback builds tabs and pages from one list in
 * the same order.
 */
package app.hotsale;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentAppBarBinding;

import com.cj.common.view.cjtab.common.IJTabLayout;
import com.cj.common.view.cjtab.top.JTabTopInfo;

import kotlin.jvm.internal.Intrinsics;

public final class HotRankTabSelectedSync implements IJTabLayout.OnTabSelectedListener {
    public final HotRankFragment fragment;

    public HotRankTabSelectedSync(HotRankFragment hotRankFragment) {
        this.fragment = hotRankFragment;
    }

    @Override // com.cj.common.view.cjtab.common.IJTabLayout.OnTabSelectedListener
    public final void onTabSelectedChange(int i, Object obj, Object nextInfo) {
        JTabTopInfo prevInfo = (JTabTopInfo) obj;
        // A null new-tab info fails this check before the pager is touched. The previous info is
        // only cast.
        Intrinsics.checkNotNullParameter((JTabTopInfo) nextInfo, "nextInfo");
        FragmentAppBarBinding fragmentAppBarBinding = (FragmentAppBarBinding) this.fragment.getBinding();
        ViewPager2 viewPager2 = fragmentAppBarBinding != null ? fragmentAppBarBinding.viewPager : null;
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(i);
        }
    }
}
