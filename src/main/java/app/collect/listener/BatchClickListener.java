/*
 * A click handler used for two actions of CollectActivity, chosen by mode. Mode 0 toggles manage
 * mode. Any other mode removes the selected goods in one batch request, and RemoveResultCallback
 * handles the LiveData result of that request.
 */
package app.collect.listener;

import app.channelflow.internal.ToastUtil;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.drareto.valsania.detail.model.CollectGoods;
import com.drareto.valsania.mine.collect.CollectActivity;

import app.home.category.LiveDataObserver;

import java.util.ArrayList;

public final class BatchClickListener implements View.OnClickListener {
    public final int mode;
    public final CollectActivity activity;

    public BatchClickListener(CollectActivity collectActivity, int i2) {
        this.mode = i2;
        this.activity = collectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i2 = this.mode;
        CollectActivity activity = this.activity;
        switch (i2) {
            case 0: {
                activity.toggleManageMode();
                return;
            }
            default: {
                ArrayList<CollectGoods> selectedGoods = activity.selectedGoods;
                // An empty selection sends no request and only shows a toast asking the user to
                // pick goods first.
                if (selectedGoods.size() != 0) {
                    LiveData liveData = activity.getCollectViewModel().collectGoodsBatch(selectedGoods);
                    RemoveResultCallback removeResultCallback = new RemoveResultCallback(activity);
                    // The activity is the lifecycle owner, so LiveData delivers the removal result
                    // only while the activity is active and stops once it is destroyed.
                    liveData.observe(activity, new LiveDataObserver(removeResultCallback, 13));
                    return;
                }
                ToastUtil.show("请先选择商品");
                return;
            }
        }
    }
}
