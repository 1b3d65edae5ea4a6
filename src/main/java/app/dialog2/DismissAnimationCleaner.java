/*
 * Dismiss listener that stops a running view animation when one of two loading dialogs closes. The
 * kind code picks which dialog type and which view to inspect. The code given at construction must
 * therefore match the dialog passed in.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.view.animation.Animation;

import app.binding.AvatarBinding;
import app.binding.VideoDownloadBinding;
import app.dialog.MediaLoadingDialog;
import com.cj.common.base.BaseDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DismissAnimationCleaner implements DialogInterface.OnDismissListener {
    public final int kind;
    public final BaseDialog dialog;

    public DismissAnimationCleaner(BaseDialog baseDialog, int kind) {
        this.kind = kind;
        this.dialog = baseDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        BaseDialog baseDialog = this.dialog;
        {
            // Kind 0 expects a VideoDownloadDialog, as VideoDownloadDialog.initData registers it.
            // Any other kind casts to MediaLoadingDialog, and a mismatched pair fails with a
            // ClassCastException.
            switch (kind) {
                case 0: {
                    Intrinsics.checkNotNullParameter(baseDialog, "this$0");
                    Animation anim = ((VideoDownloadBinding) ((VideoDownloadDialog) baseDialog).getBinding()).ivProgress.getAnimation();
                    // getAnimation returns null when no animation was started or it was already
                    // cleared, and then there is nothing to cancel.
                    if (anim != null) {
                        anim.cancel();
                        return;
                    }
                    return;
                }
                default: {
                    Intrinsics.checkNotNullParameter((MediaLoadingDialog) baseDialog, "this$0");

                    Animation anim = ((AvatarBinding) baseDialog.getBinding()).avatar.getAnimation();
                    if (anim != null) {
                        anim.cancel();
                        return;
                    }
                    return;
                }
            }
        }
    }
}
