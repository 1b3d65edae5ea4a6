package invite;

import android.graphics.Bitmap;
import android.view.View;

import databinding.QrCodeShareDialogBinding;
import com.drareto.valsania.mine.invite.QrCodeListActivity;
import com.drareto.valsania.mine.invite.entity.ShareQrTemplateItem;

import java.util.List;

/**
 * One listener class serves two buttons. The action code fixed at construction decides which
 * behaviour a click gets.
 */
public final class QrCodeClickListener implements View.OnClickListener {

    // 0: close the page, otherwise: show the share dialog
    public final int action;
    public final QrCodeListActivity activity;

    public QrCodeClickListener(QrCodeListActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            default:
                // The dialog is shown before its poster is set, so the image goes into an already
                // visible dialog. With no bitmap it stays empty.
                QrCodeShareDialog dialog = new QrCodeShareDialog(activity);
                dialog.show();
                // Fall back to the first template's bitmap when no page has been selected yet
                if (activity.qrBitmap == null) {
                    List<ShareQrTemplateItem> list = activity.shareTemplates;
                    ShareQrTemplateItem item;
                    // The fallback is stored on the activity, so later clicks reuse it until a
                    // page change replaces it. It is null when the list is null or empty or its
                    // first item is null.
                    activity.qrBitmap = (list == null || list.isEmpty() || (item = list.get(0)) == null) ? null : item.getBitmap();
                }
                Bitmap bitmap = activity.qrBitmap;
                if (bitmap != null) {
                    ((QrCodeShareDialogBinding) dialog.getBinding()).ivPoster.setImageBitmap(bitmap);
                    return;
                }
                return;
        }
    }
}
