/*
 * Keeps FansListActivity's tab strip in step with its ViewPager2: when a page is selected it
 * records the index in currentTab and selects the tab at that same index, so page and tab
 * positions must line up one to one.
 */
package app.fans.item;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.ActivityFansListBinding;
import com.drareto.valsania.mine.fans.act.FansListActivity;

public final class FansPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final FansListActivity activity;

    public FansPageChangeListener(FansListActivity fansListActivity) {
        this.activity = fansListActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        FansListActivity fansListActivity = this.activity;
        fansListActivity.currentTab = i;
        ((ActivityFansListBinding) fansListActivity.getBinding()).tabLayout.select(fansListActivity.currentTab);
    }
}
