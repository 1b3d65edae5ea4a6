/*
 * Keeps the income pager in step with the tab bar: when a tab is selected, the pager moves to the
 * page at the same index. The two line up because both are built from the same tab list in the
 * same order. If the fragment's binding or its pager is absent, the selection has no effect on the
 * pager.
 */
package app.withdrawal.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.FansDetailBinding;

import com.cj.common.view.cjtab.common.IJTabLayout;
import com.cj.common.view.cjtab.top.JTabTopInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectedListener implements IJTabLayout.OnTabSelectedListener {
    public final IncomeTabFragment fragment;

    public TabSelectedListener(IncomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelectedChange(int index, Object prevInfo, Object nextInfo) {
        Intrinsics.checkNotNullParameter((JTabTopInfo) nextInfo, "nextInfo");
        FansDetailBinding binding = (FansDetailBinding)this.fragment.getBinding();
        ViewPager2 viewPager;
        if (binding != null) {
            viewPager = binding.viewPager;
        } else {
            viewPager = null;
        }

        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }
}
