package app.dialog2;

import android.view.View;

import com.drareto.valsania.home.ShareElement;

/**
 * Click listener of ShareImageDialog's WeChat and save buttons; the action value selects the
 * share mode handed to shareWithPermission.
 */
public final class ShareElementClickListener implements View.OnClickListener {
    public final int action;
    public final ShareImageDialog dialog;
    public final ShareElement element;

    public ShareElementClickListener(int action, ShareImageDialog dialog, ShareElement element) {
        this.action = action;
        this.dialog = dialog;
        this.element = element;
    }

    @Override
    public void onClick(View v) {
        // 0 sends the image to a WeChat chat (mode 0); any other value only saves it (mode 2).
        switch (action) {
            case 0:
                dialog.shareWithPermission(0, element);
                return;
            default:
                dialog.shareWithPermission(2, element);
                return;
        }
    }
}
