/*
 * Keeps the tab strip in step with swipes: when ViewPager2 settles on a page, it records the index
 * as the activity's currentTab and selects that tab.
 */
package app.valsania.withdrawal;

import androidx.viewpager2.widget.ViewPager2;

import com.drareto.valsania.mine.withdrawal.act.ReturnsDetailedListActivity;

import app.binding.ActivityBinding;

public final class ReturnsPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final ReturnsDetailedListActivity activity;

    @Override
    public final void onPageSelected( int position ) {
        ReturnsDetailedListActivity activity = this.activity;
        // currentTab is written first because the select call on the next line reads the index
        // back from it.
        activity.currentTab = position;
        ((ActivityBinding) activity.getBinding()).tabLayout.select(activity.currentTab);
    }

    public ReturnsPageChangeListener( ReturnsDetailedListActivity activity ) {
        this.activity = activity;
    }
}
