/*
 * Click handler for the group-buy detail's bottom bar, with index choosing the action. Index 0
 * finishes the activity with a custom exit animation. Index 1 requests share info with "1002". Any
 * other index logs a de_buy_click event, then requests share info with "1001".
 */
package app.listener;

import android.view.View;

import app.channelflow.internal.ToastUtil;
import com.drareto.valsania.detail.GroupBuyDetailActivity;

import java.util.HashMap;

public final class GroupBuyBottomClickListener implements View.OnClickListener {
    public final int index;
    public final GroupBuyDetailActivity activity;

    public GroupBuyBottomClickListener(GroupBuyDetailActivity groupBuyDetailActivity, int i) {
        this.index = i;
        this.activity = groupBuyDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        GroupBuyDetailActivity groupBuyDetailActivity = this.activity;
        switch (this.index) {
            case 0:
                groupBuyDetailActivity.finish();
                // overridePendingTransition must come right after finish() to replace the default
                // exit animation; both arguments are animation resource ids.
                groupBuyDetailActivity.overridePendingTransition(2131755046, 2131755047);
                return;
            case 1:
                groupBuyDetailActivity.fetchShareInfo("1002");
                return;
            default: {
                HashMap map = new HashMap<>();
                map.put("button_name", "\u8d2d\u4e70\u7701");
                String goodsId = groupBuyDetailActivity.goodsId;
                // A null goodsId is logged as an empty string.
                map.put("commodity_id", goodsId == null ? "" : goodsId);
                ToastUtil.trackEvent("de_buy_click", map);
                groupBuyDetailActivity.fetchShareInfo("1001");
                return;
            }
        }
    }
}
