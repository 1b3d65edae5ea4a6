/*
 * Carries a share request across an asynchronous storage permission prompt. On grant it calls
 * shareImage on the stored dialog with the stored mode and element. On either kind of denial it
 * shows a fixed toast through the dialog's context.
 */
package app.dialog2;

import android.widget.Toast;

import com.drareto.valsania.home.ShareElement;
import com.cj.common.permission.CJPermissionCallback;

import java.util.List;

public final class SharePermissionCallback implements CJPermissionCallback {
    public final ShareImageDialog val$dialog;

    public final int val$mode;

    public final ShareElement val$element;

    /**
     * The first argument is the mode; it is stored in val$mode regardless of the field order.
     */
    public SharePermissionCallback(int i, ShareImageDialog shareImageDialog, ShareElement shareElement) {
        this.val$dialog = shareImageDialog;
        this.val$mode = i;
        this.val$element = shareElement;
    }

    @Override
    public void hasAlwaysDeniedPermission(List<String> list) {
        Toast.makeText(this.val$dialog.context, (CharSequence) "存储权限被拒绝", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDenied(List<String> list) {
        Toast.makeText(this.val$dialog.context, (CharSequence) "存储权限被拒绝", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGranted(List<String> list) {
        int shareMode = this.val$mode;
        ShareElement shareElement = this.val$element;
        this.val$dialog.shareImage(shareMode, shareElement);
    }
}
