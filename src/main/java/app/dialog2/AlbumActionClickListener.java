/*
 * Maps a button click to a SharePosterDialog2 action by a fixed code given at construction: 0
 * closes the dialog, 1 shares with mode 0, and every other value saves with mode 2.
 */
package app.dialog2;

import android.view.View;

import app.channelflow.internal.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumActionClickListener implements View.OnClickListener {
    public final int action;
    public final SharePosterDialog2 dialog;

    public AlbumActionClickListener(SharePosterDialog2 dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.checkPermissionAndShare(0);
                return;
            // The toast and the dismissal run straight after the call. This path reads no result
            // from the call, so they appear whatever the call did.
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.checkPermissionAndShare(2);
                ToastUtil.showToast("已保存至相册");
                dialog.dismiss();
                return;
        }
    }
}
