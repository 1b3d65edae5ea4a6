/*
 * Handles clicks on InviteFriendsActivity. When a share link is present, it opens
 * InviteShareDialog and reads the stored user JSON to find the invitation code. It then fills that
 * code into the link and puts the generated QR bitmap and the code text into the dialog's binding.
 */
package invite;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.drareto.valsania.login.entity.User;
import com.drareto.valsania.mine.invite.InviteFriendsActivity;
import com.cj.common.dataLocal.MMkvUtil;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.tools.QRUtils;
import com.google.gson.Gson;
import databinding.InviteShareDialogBinding;

import kotlin.text.StringsKt;

/**
 * Action 0 closes the activity. Any other action opens the invite share dialog, or calls
 * loadInviteInfo if the share link is still empty.
 */
public final class InviteFriendsClickListener implements View.OnClickListener {
    public final int action;
    public final InviteFriendsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.activity.finish();
                return;
            default:
                // With an empty or null link, this tap only calls loadInviteInfo and opens no
                // dialog.
                if (TextUtils.isEmpty(this.activity.getShareLink())) {
                    this.activity.loadInviteInfo();
                } else {
                    InviteShareDialog inviteShareDialog = new InviteShareDialog(this.activity);
                    // The dialog is shown before its binding is read and filled below.
                    inviteShareDialog.show();
                    MMkvUtil.Companion companion = MMkvUtil.Companion;
                    Object obj = companion.get("user_info_data", (Object) "");
                    User user = null;
                    // Parsing runs only when the stored value's string form is non-empty. A parse
                    // exception is ignored and leaves user null.
                    if (!TextUtils.isEmpty(String.valueOf(obj))) {
                        try {
                            user = (User) new Gson().fromJson(String.valueOf(obj), User.class);
                        } catch (Exception unused) {
                        }
                    }
                    // A null user and a null invitation code both fall back to an empty code,
                    // which then appears in the QR content and as the displayed text.
                    String inviteCode = user != null ? user.getInvitationCode() : null;
                    if (inviteCode == null) {
                        inviteCode = "";
                    }
                    String qrCodeContent = this.activity.getShareLink();
                    // "{}" in the QR content is a placeholder for the user's invitation code
                    String str = StringsKt.contains(qrCodeContent, "{}", false) ? StringsKt.replace(qrCodeContent, "{}", inviteCode, false) : qrCodeContent;
                    // The QR bitmap is square, with both sides taken from getDp(93).
                    Bitmap bitmap = QRUtils.INSTANCE.generateBitmap(str, IntExtentionKt.getDp(93), IntExtentionKt.getDp(93), true);
                    InviteShareDialogBinding b = (InviteShareDialogBinding) inviteShareDialog.getBinding();
                    b.ivQrCode.setImageBitmap(bitmap);
                    InviteShareDialogBinding b2 = (InviteShareDialogBinding) inviteShareDialog.getBinding();
                    b2.tvInviteCode.setText(inviteCode);
                }
                return;
        }
    }

    public InviteFriendsClickListener(InviteFriendsActivity inviteFriendsActivity, int action) {
        this.action = action;
        this.activity = inviteFriendsActivity;
    }
}
