/*
 * Gift dialog callbacks: cancel shows the popup ad and then clears the activity's giftDialogShown
 * flag, while a plain dismiss only clears the flag.
 */
package app.click2;

import com.drareto.valsania.MainActivity;

import app.dialog.GiftDialog;

public final class DialogCancelListener implements GiftDialog.GiftListener {

    public final MainActivity activity;

    public DialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancel() {
        MainActivity activity = this.activity;
        activity.showPopupAd();
        activity.giftDialogShown = false;
    }

    @Override
    public void onDismiss() {
        activity.giftDialogShown = false;
    }
}
