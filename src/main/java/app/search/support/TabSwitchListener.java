/*
 * Moving the view pager to the selected tab's position keeps the pager in step with the tabs;
 * ViewPagerListener keeps the tabs in step with the pager.
 */
package app.search.support;

import com.drareto.valsania.search.activity.SearchActivity;
import com.cj.common.view.cjtab.common.IJTabLayout;
import com.cj.common.view.cjtab.top.JTabTopInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TabSwitchListener implements IJTabLayout.OnTabSelectedListener<JTabTopInfo<?>> {

    public final SearchActivity activity;

    public TabSwitchListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelectedChange(int position, JTabTopInfo<?> obj, JTabTopInfo<?> obj2) {
        JTabTopInfo jTabTopInfo = (JTabTopInfo) obj;
        // Only the newly selected tab info must be non-null; the previous one is not used.
        Intrinsics.checkNotNullParameter((JTabTopInfo) obj2, "nextInfo");
        this.activity.getBinding().viewPager.setCurrentItem(position);
    }
}
