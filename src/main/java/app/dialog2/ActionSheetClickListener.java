/*
 * Routes a click on a share dialog button to one of three SharePosterDialog2 operations, chosen by
 * a fixed action code, so one listener class serves several buttons.
 */
package app.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSheetClickListener implements View.OnClickListener {
    public final int action;
    public final SharePosterDialog2 dialog;

    public ActionSheetClickListener(SharePosterDialog2 dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View ignoredView) {
        // Code 0 dismisses the dialog and code 1 shares with mode 1. Any other value, including a
        // negative one, falls through to the mini-program share.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.checkPermissionAndShare(1);
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.shareMiniProgram();
        }
    }
}
