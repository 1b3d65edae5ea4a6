/*
 * Timer callback that, on each tick, hands work for the goods-detail activity to the UI thread,
 * because TimerTask.run executes on the Timer's own background thread.
 */
package app.listener;

import android.app.Activity;

import app.ui.runner.DispatchRunnable;
import com.drareto.valsania.detail.GoodsDetailActivity;

import java.util.TimerTask;

public final class DetailRefreshTask extends TimerTask {
    public final GoodsDetailActivity activity;

    public DetailRefreshTask(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public final void run() {
        // Hand the work over to the UI thread
        Activity activity = this.activity;
        activity.runOnUiThread(new DispatchRunnable(activity, 5));
    }
}
