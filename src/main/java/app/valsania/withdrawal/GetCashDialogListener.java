/*
 * A confirm action for a ContentDialog that only dismisses the activity's loadingDialog4, if that
 * dialog exists.
 */
package app.valsania.withdrawal;

import app.dialog.ContentDialog;

import android.app.Dialog;

import com.drareto.valsania.mine.withdrawal.act.GetCashActivity;

public final class GetCashDialogListener implements ContentDialog.OnConfirmListener {

    public final GetCashActivity activity;

    @Override
    public final void onConfirm() {
        Dialog dialog = this.activity.loadingDialog4;
        // Skips the call when the dialog was never created or has already been cleared.
        if (dialog != null) dialog.dismiss();
    }

    public GetCashDialogListener(GetCashActivity activity) {
        this.activity = activity;
    }
}
