/*
 * Handles clicks in the poster share dialog, choosing the action from the code fixed at
 * construction. Code 0 starts the permission-checked share with type 1. Any other code closes the
 * dialog.
 */
package app.share;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PosterShareChannelListener implements View.OnClickListener {
    public final int action;
    public final PosterShareDialog dialog;

    public PosterShareChannelListener(PosterShareDialog posterShareDialog, int i) {
        this.action = i;
        this.dialog = posterShareDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only code 0 shares. Every other value, not just 1, reaches the default branch and
        // dismisses the dialog.
        int i = this.action;
        PosterShareDialog dialog = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.shareWithPermission(1);
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
        }
    }
}
