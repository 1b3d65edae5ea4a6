/*
 * A click handler for CollectActivity whose mode picks the action. Mode 0 closes the activity, and
 * any other value shows the CollectConfirmDialog returned by getAdapterFactory().
 */
package app.collect.listener;

import android.view.View;

import app.dialog2.CollectConfirmDialog;

import com.drareto.valsania.mine.collect.CollectActivity;

public final class CollectClickListener implements View.OnClickListener {
    public final int mode;
    public final CollectActivity activity;

    public CollectClickListener(CollectActivity collectActivity, int i2) {
        this.mode = i2;
        this.activity = collectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i2 = this.mode;
        CollectActivity activity = this.activity;
        switch (i2) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                ((CollectConfirmDialog) activity.getAdapterFactory()).show();
                return;
            }
        }
    }
}
