/*
 * Confirm handler that dismisses the activity's current content dialog, if there is one.
 */
package app.mine.setting;

import android.app.Dialog;

import app.dialog.ContentDialog;

import com.drareto.valsania.mine.setting.SettingActivity;

public final class DialogDismisser implements ContentDialog.OnConfirmListener {

    public final SettingActivity activity;

    public DialogDismisser(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        Dialog dialog = activity.getContentDialog();
        // With no dialog showing, confirming does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
