/*
 * Keeps a HotSaleFragment's pager in step with its tab bar. The index of the newly selected tab
 * becomes the ViewPager2's current item, read from the fragment's OrderFragmentBinding when one
 * exists.
 */
package app.hotsale;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.OrderFragmentBinding;

import com.cj.common.view.cjtab.common.IJTabLayout;
import com.cj.common.view.cjtab.top.JTabTopInfo;

import kotlin.jvm.internal.Intrinsics;

public final class SubTabSelectedSync implements IJTabLayout.OnTabSelectedListener<JTabTopInfo<?>> {
    public final HotSaleFragment fragment;

    public SubTabSelectedSync(HotSaleFragment hotSaleFragment) {
        this.fragment = hotSaleFragment;
    }

    @Override // com.cj.common.view.cjtab.common.IJTabLayout.OnTabSelectedListener
    public final void onTabSelectedChange(int i, JTabTopInfo<?> obj, JTabTopInfo<?> nextInfo) {
        JTabTopInfo prevInfo = (JTabTopInfo) obj;
        // A null new-tab info fails this check. A missing binding or pager just skips the page
        // move.
        Intrinsics.checkNotNullParameter((JTabTopInfo) nextInfo, "nextInfo");
        OrderFragmentBinding orderFragmentBinding = (OrderFragmentBinding) this.fragment.getBinding();
        ViewPager2 viewPager2 = orderFragmentBinding != null ? orderFragmentBinding.viewPager : null;
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(i);
        }
    }
}
