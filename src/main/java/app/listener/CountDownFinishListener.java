/*
 * Relays the countdown view's finish event to the group-buy detail activity; GroupBuyInfoHandler
 * attaches it when it starts the flash-sale countdown.
 */
package app.listener;

import app.ui.runner.DispatchRunnable;
import com.drareto.valsania.detail.GroupBuyDetailActivity;
import com.drareto.valsania.view.CountDownView;

public final class CountDownFinishListener implements CountDownView.OnFinishListener {
    public final GroupBuyDetailActivity activity;

    public CountDownFinishListener(GroupBuyDetailActivity groupBuyDetailActivity) {
        this.activity = groupBuyDetailActivity;
    }

    @Override
    public final void onFinish() {
        GroupBuyDetailActivity groupBuyDetailActivity = this.activity;
        // runOnUiThread runs the dispatch task at once when already on the UI thread and otherwise
        // posts it there.
        groupBuyDetailActivity.runOnUiThread(new DispatchRunnable(groupBuyDetailActivity, 6));
    }
}
