package app.fans.item;

import com.drareto.valsania.mine.fans.act.FansListActivity;
import com.cj.common.view.cjtab.common.IJTabLayout;
import com.cj.common.view.cjtab.top.JTabTopInfo;

import app.binding.ActivityFansListBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a tab selection in FansListActivity to its ViewPager2 by moving the pager to the
 * selected index; together with FansPageChangeListener it keeps tab and page in sync in both
 * directions.
 */
public final class FansTabSelectListener implements IJTabLayout.OnTabSelectedListener {

    public final FansListActivity activity;

    public FansTabSelectListener(FansListActivity fansListActivity) {
        this.activity = fansListActivity;
    }

    @Override
    public final void onTabSelectedChange(int i, Object obj, Object obj2) {
        JTabTopInfo jTabTopInfo = (JTabTopInfo) obj;
        // Both info arguments must be JTabTopInfo and the second must be non-null, or the cast or
        // check throws before the pager moves.
        Intrinsics.checkNotNullParameter((JTabTopInfo) obj2, "nextInfo");
        ((ActivityFansListBinding) activity.getBinding()).viewPager.setCurrentItem(i);
    }
}
