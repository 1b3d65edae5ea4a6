package app.click2;

import com.drareto.valsania.MainActivity;

import app.dialog.EnterDialog;

/**
 * Dialog callback when popup ad dialog is dismissed.
 * Shows message dialog and updates popup state.
 */
public final class DialogDismissListener implements EnterDialog.EnterListener {

    public final MainActivity activity;

    public DialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Cancel shows the message dialog before clearing popupAdShown; a plain dismiss only clears
     * the flag.
     */
    @Override
    public void cancel() {
        MainActivity activity = this.activity;
        activity.showMessageDialog(true);
        activity.popupAdShown = false;
    }

    @Override
    public void onDismiss() {
        activity.popupAdShown = false;
    }
}
