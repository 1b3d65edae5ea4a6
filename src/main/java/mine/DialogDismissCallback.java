/*
 * Closes the mine fragment's content dialog when its confirm action fires. If the fragment holds
 * no dialog at that moment, confirming does nothing.
 */
package mine;

import android.app.Dialog;

import app.dialog.ContentDialog;

public final class DialogDismissCallback implements ContentDialog.OnConfirmListener {
    public final MineFragment fragment;

    public DialogDismissCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onConfirm() {
        Dialog dialog = fragment.getContentDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
