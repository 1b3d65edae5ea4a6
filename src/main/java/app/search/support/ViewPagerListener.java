/*
 * Selecting a pager page selects the tab at the same index, the reverse of TabSwitchListener.
 */
package app.search.support;

import androidx.viewpager2.widget.ViewPager2;

import com.drareto.valsania.search.activity.SearchActivity;

public final class ViewPagerListener extends ViewPager2.OnPageChangeCallback {

    public final SearchActivity activity;

    public ViewPagerListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int i) {
        this.activity.getBinding().tabLayout.select(i);
    }
}
