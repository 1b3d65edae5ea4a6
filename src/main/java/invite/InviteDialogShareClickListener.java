/*
 * Routes a click on InviteShareDialog by action. Action 0 starts a permission-checked share in
 * mode 0, and any other value uses mode 2, which only saves the image and shows a toast before
 * dismissing.
 */
package invite;

import android.view.View;

public final class InviteDialogShareClickListener implements View.OnClickListener {
    public final int action;

    public final InviteShareDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.dialog.checkPermissionThenShare(0);
                return;
            default:
                this.dialog.checkPermissionThenShare(2);
                return;
        }
    }

    public InviteDialogShareClickListener(InviteShareDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
