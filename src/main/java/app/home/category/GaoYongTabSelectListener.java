/*
 * Keeps the activity's view pager in step with its tab bar: selecting a tab moves the pager to the
 * same index, and the previous and next tab info are ignored.
 */
package app.home.category;

import app.binding.GaoyongBinding;
import com.drareto.valsania.home.GaoYongActivity;
import com.cj.common.view.cjtab.common.IJTabLayout;

public final class GaoYongTabSelectListener implements IJTabLayout.OnTabSelectedListener {
    public final GaoYongActivity activity;

    public GaoYongTabSelectListener(GaoYongActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onTabSelectedChange(int index, Object prevInfo, Object nextInfo) {
        ((GaoyongBinding) activity.getBinding()).viewPager.setCurrentItem(index);
    }
}
