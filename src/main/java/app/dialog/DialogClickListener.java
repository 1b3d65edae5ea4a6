/*
 * A click listener class shared by several dialogs: the index given at construction picks which
 * dialog type the stored BaseDialog is cast to and what a click does. Indexes 0 to 4 only dismiss;
 * 5 and 6 dismiss and then notify the dialog's listener; any other index leaves the dialog open
 * and only forwards a confirm. In the shown code LoginPhoneDialog passes 0, MainPromptDialog 1 and
 * LocationPermissionDialog 2.
 */
package app.dialog;

import android.view.View;

import com.cj.common.base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    public final int index;
    public final BaseDialog dialog;

    public DialogClickListener(BaseDialog dialog, int index) {
        // Index and dialog must agree: a dialog whose class differs from the one its index expects
        // throws ClassCastException on the first click, not here.
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        BaseDialog baseDialog = this.dialog;
        // the index selects which dialog type this listener belongs to
        switch (i) {
            case 0:
                LoginPhoneDialog loginPhoneDialog = (LoginPhoneDialog) baseDialog;
                // A null dialog passes the cast and is rejected here by the Kotlin null check.
                Intrinsics.checkNotNullParameter(loginPhoneDialog, "this$0");
                loginPhoneDialog.dismiss();
                return;
            case 1:
                MainPromptDialog mainPromptDialog = (MainPromptDialog) baseDialog;
                Intrinsics.checkNotNullParameter(mainPromptDialog, "this$0");
                mainPromptDialog.dismiss();
                return;
            case 2:
                LocationPermissionDialog locationPermissionDialog = (LocationPermissionDialog) baseDialog;
                Intrinsics.checkNotNullParameter(locationPermissionDialog, "this$0");
                locationPermissionDialog.dismiss();
                return;
            case 3:
                ConfirmDialog confirmDialog = (ConfirmDialog) baseDialog;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                confirmDialog.dismiss();
                return;
            case 4:
                NoticeDialog noticeDialog = (NoticeDialog) baseDialog;
                Intrinsics.checkNotNullParameter(noticeDialog, "this$0");
                noticeDialog.dismiss();
                return;
            case 5:
                GiftDialog giftDialog = (GiftDialog) baseDialog;
                Intrinsics.checkNotNullParameter(giftDialog, "this$0");
                // The dialog is dismissed before any callback, so listeners run with it already
                // closed; cancel always comes before onDismiss, and each is skipped when listener
                // is null.
                giftDialog.dismiss();
                GiftDialog.GiftListener giftListener = giftDialog.listener;
                if (giftListener != null) {
                    giftListener.cancel();
                }
                // listener is read again, so if the cancel callback changes or clears the field,
                // that decides whether onDismiss runs.
                GiftDialog.GiftListener giftListener2 = giftDialog.listener;
                if (giftListener2 != null) {
                    giftListener2.onDismiss();
                    return;
                }
                return;
            case 6:
                EnterDialog enterDialog = (EnterDialog) baseDialog;
                Intrinsics.checkNotNullParameter(enterDialog, "this$0");
                enterDialog.dismiss();
                EnterDialog.EnterListener enterListener = enterDialog.listener;
                if (enterListener != null) {
                    enterListener.cancel();
                }
                EnterDialog.EnterListener enterListener2 = enterDialog.listener;
                if (enterListener2 != null) {
                    enterListener2.onDismiss();
                    return;
                }
                return;
            // Any index other than 0 to 6, e.g. 7, lands here; this branch does not call dismiss
            // and only calls onConfirm when a listener is set.
            default:
                UpdateDialog updateDialog = (UpdateDialog) baseDialog;
                Intrinsics.checkNotNullParameter(updateDialog, "this$0");
                UpdateDialog.UpdateListener updateListener = updateDialog.listener;
                if (updateListener != null) {
                    updateListener.onConfirm();
                    return;
                }
                return;
        }
    }
}
