/*
 * Handles clicks for several views in the poster share dialog, picking one of three actions by the
 * code given at construction. One class can therefore serve the background and several share rows.
 */
package app.share;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PosterShareClickListener implements View.OnClickListener {
    public final int action;
    public final PosterShareDialog dialog;

    public PosterShareClickListener(PosterShareDialog posterShareDialog, int i) {
        this.action = i;
        this.dialog = posterShareDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PosterShareDialog dialog = this.dialog;
        // Code 0 closes the dialog and code 1 shares with type 0. Any other value shares with type
        // 2. The dialog's own method does the storage permission check before sharing.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.shareWithPermission(0);
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.shareWithPermission(2);
                return;
        }
    }
}
