/*
 * Reacts to the scroll offset reported by the group-buy detail scroll view. The header is fully
 * opaque whenever the page is scrolled at all and transparent at the top. The back-to-top button
 * shows only beyond twice the screen height.
 */
package app.listener;

import android.view.View;

import bindings.GroupBuyDetailBinding;
import com.drareto.valsania.detail.GroupBuyDetailActivity;
import com.drareto.valsania.view.MyScrollView;
import com.cj.common.tools.AppScreenMgr;

public final class GroupBuyScrollListener implements MyScrollView.OnScrollChangedListener {
    public final GroupBuyDetailActivity activity;

    public GroupBuyScrollListener(GroupBuyDetailActivity groupBuyDetailActivity) {
        this.activity = groupBuyDetailActivity;
    }

    @Override
    public final void onScrollChanged(int i) {
        GroupBuyDetailActivity groupBuyDetailActivity = this.activity;
        // Alpha jumps straight between 0 and 1, with no fade in between.
        if (i > 0) {
            groupBuyDetailActivity.setHeaderAlpha(1.0F);
            // Show the back-to-top button once scrolled past two screens
            if (i > AppScreenMgr.Companion.getScreenHeight(groupBuyDetailActivity) * 2) {
                ((GroupBuyDetailBinding) groupBuyDetailActivity.getBinding()).ivBackTop.setVisibility(View.VISIBLE);
            } else {
                ((GroupBuyDetailBinding) groupBuyDetailActivity.getBinding()).ivBackTop.setVisibility(View.GONE);
            }
        } else {
            groupBuyDetailActivity.setHeaderAlpha(0.0F);
        }
    }
}
