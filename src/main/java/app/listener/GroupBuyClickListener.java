/*
 * Click handler for group-buy detail controls, with index choosing the action. Index 0 closes the
 * activity with the same transition pair as the bottom bar. Index 1 smooth-scrolls the page back
 * to the top. Any other index logs a de_share_click event with the goods id and requests share
 * info with "2002".
 */
package app.listener;

import android.view.View;

import bindings.GroupBuyDetailBinding;
import app.channelflow.internal.ToastUtil;
import com.drareto.valsania.detail.GroupBuyDetailActivity;
import com.drareto.valsania.view.MyScrollView;

import java.util.HashMap;

public final class GroupBuyClickListener implements View.OnClickListener {
    public final int index;
    public final GroupBuyDetailActivity activity;

    public GroupBuyClickListener(GroupBuyDetailActivity groupBuyDetailActivity, int i) {
        this.index = i;
        this.activity = groupBuyDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        GroupBuyDetailActivity groupBuyDetailActivity = this.activity;
        switch (this.index) {
            case 0:
                groupBuyDetailActivity.finish();
                groupBuyDetailActivity.overridePendingTransition(2131755046, 2131755047);
                return;
            case 1: {
                // Scroll back to the top
                MyScrollView scrollView = ((GroupBuyDetailBinding) groupBuyDetailActivity.getBinding()).scrollView;
                // smoothScrollBy takes deltas, so negating the current offsets lands at (0, 0);
                // from scrollY 1800 it scrolls by -1800.
                scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY());
                return;
            }
            default: {
                HashMap map = new HashMap<>();
                map.put("button_name", "\u5206\u4eab\u8d5a");
                String goodsId = groupBuyDetailActivity.goodsId;
                // A null goodsId becomes an empty commodity_id, so the event is still sent.
                map.put("commodity_id", goodsId == null ? "" : goodsId);
                ToastUtil.trackEvent("de_share_click", map);
                groupBuyDetailActivity.fetchShareInfo("2002");
                return;
            }
        }
    }
}
