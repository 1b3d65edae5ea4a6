/*
 * Observer body for the invite-code lookup. It casts the emitted value to InviteCodeInfo and hides
 * loading. On a non-null result it shows the inviter block with avatar, nickname and message, then
 * enables the confirm button. A null value only hides loading, leaving the card and button as
 * InviteCodeTextWatcher last set them.
 */
package app.login.support;

import android.widget.ImageView;

import com.drareto.valsania.login.AddInviteCodeActivity;
import com.drareto.valsania.login.entity.InviteCodeInfo;
import com.cj.common.extention.ImageViewKt;

import app.binding.ActivityInviteCodeBinding;

public final class InviteCodeInfoHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddInviteCodeActivity activity;
    public final ActivityInviteCodeBinding binding;

    public InviteCodeInfoHandler(AddInviteCodeActivity addInviteCodeActivity, ActivityInviteCodeBinding activityInviteCodeBinding) {
        super(1);
        this.activity = addInviteCodeActivity;
        this.binding = activityInviteCodeBinding;
    }

    @Override
    public Object invoke(Object obj) {
        InviteCodeInfo inviteCodeInfo = (InviteCodeInfo) obj;
        AddInviteCodeActivity addInviteCodeActivity = this.activity;
        addInviteCodeActivity.getInviteService().hideLoading();
        if (inviteCodeInfo != null) {
            addInviteCodeActivity.getBinding().llInviteInfo.setVisibility(0);
            String avaImg = inviteCodeInfo.getAvaImg();
            // A null or empty avatar address skips image loading, so the placeholder that the
            // watcher set before the request stays in place.
            if (!(avaImg == null || avaImg.length() == 0)) {
                ImageView ivInviteHead = addInviteCodeActivity.getBinding().ivInviteHead;
                ImageViewKt.loadCircle(ivInviteHead, inviteCodeInfo.getAvaImg());
            }
            addInviteCodeActivity.getBinding().tvInviteName.setText(inviteCodeInfo.getNickName());
            addInviteCodeActivity.getBinding().tvInviteMsg.setText(inviteCodeInfo.getMsg());
            // Confirm is enabled only here; the watcher disables it whenever fewer than 7
            // characters are typed.
            this.binding.btnConfirm.setEnabled(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
