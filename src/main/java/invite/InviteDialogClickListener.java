/*
 * Routes a click on InviteShareDialog by action. Action 0 dismisses the dialog, and any other
 * value starts a permission-checked share in mode 1, which shareByMode sends through
 * imgShareToPlace.
 */
package invite;

import android.view.View;

public final class InviteDialogClickListener implements View.OnClickListener {
    public final int action;

    public final InviteShareDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.checkPermissionThenShare(1);
                return;
        }
    }

    public InviteDialogClickListener(InviteShareDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
