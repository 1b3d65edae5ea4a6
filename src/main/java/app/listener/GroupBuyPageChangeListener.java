/*
 * Keeps the banner's page counter in step with swipes by rewriting tvPageIndex as the current page
 * plus one over the activity's page list size.
 */
package app.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.drareto.valsania.detail.GroupBuyDetailActivity;

public final class GroupBuyPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final GroupBuyDetailActivity activity;

    public GroupBuyPageChangeListener(GroupBuyDetailActivity groupBuyDetailActivity) {
        this.activity = groupBuyDetailActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        GroupBuyDetailActivity groupBuyDetailActivity = this.activity;
        // Reads vpBanner.getCurrentItem instead of the index passed in; on the third of five pages
        // the label becomes 3 / 5.
        groupBuyDetailActivity.getBinding().tvPageIndex.setText((groupBuyDetailActivity.getBinding().vpBanner.getCurrentItem() + 1) + " / " + groupBuyDetailActivity.getImageUrls().size());
    }
}
