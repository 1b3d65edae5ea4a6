/*
 * Handles taps in the tab strip by moving the activity's ViewPager2 to the tapped index. Together
 * with ReturnsPageChangeListener, this keeps tab and pager showing the same position in both
 * directions.
 */
package app.valsania.withdrawal;

import com.drareto.valsania.mine.withdrawal.act.ReturnsDetailedListActivity;
import com.cj.common.view.cjtab.common.IJTabLayout;
import com.cj.common.view.cjtab.top.JTabTopInfo;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ActivityBinding;

public final class ReturnsTabSelectedListener implements IJTabLayout.OnTabSelectedListener {

    public final ReturnsDetailedListActivity activity;

    @Override
    public final void onTabSelectedChange(int position, Object prevInfo, Object nextInfo) {
        // The cast makes a nextInfo of any other type throw ClassCastException, and the check
        // rejects null. prevInfo is not used.
        Intrinsics.checkNotNullParameter((JTabTopInfo) nextInfo, "nextInfo");
        ((ActivityBinding) activity.getBinding()).viewPager.setCurrentItem(position);
    }

    public ReturnsTabSelectedListener(ReturnsDetailedListActivity activity) {
        this.activity = activity;
    }
}
