/*
 * Click handler shared by ShareDialog's buttons. index chooses which ShareListener callback runs
 * on the host dialog's listener.
 */
package app.dialog;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final int index;

    public final ShareDialog host;

    @Override
    public final void onClick(View view) {
        // 0 calls onConfirm and any other value calls copy; ShareDialog passes 0 and 1. A null
        // listener makes the click do nothing.
        switch (this.index) {
            case 0:
                // The listener is read at click time, so one assigned after initData still
                // receives clicks.
                ShareDialog.ShareListener listener = host.listener;
                if (listener == null) {
                    break;
                }

                listener.onConfirm();
                break;
            default:
                listener = host.listener;
                if (listener != null) {
                    listener.copy();
                }
                break;
        }
    }

    public OptionClickListener(ShareDialog host, int index) {
        this.index = index;
        this.host = host;
    }
}
