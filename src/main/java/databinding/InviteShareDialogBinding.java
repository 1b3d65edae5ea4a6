package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InviteShareDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivQrCode;

    public final LinearLayout layoutMoments;

    public final LinearLayout layoutWechat;

    public final LinearLayout layoutSave;

    public final FrameLayout layoutShare;

    public final TextView tvInviteCode;

    public final View viewClose;

    public InviteShareDialogBinding(ConstraintLayout rootView, ImageView ivQrCode, LinearLayout layoutMoments, LinearLayout layoutWechat, LinearLayout layoutSave, FrameLayout layoutShare, TextView tvInviteCode, View viewClose) {
        this.rootView = rootView;
        this.ivQrCode = ivQrCode;
        this.layoutMoments = layoutMoments;
        this.layoutWechat = layoutWechat;
        this.layoutSave = layoutSave;
        this.layoutShare = layoutShare;
        this.tvInviteCode = tvInviteCode;
        this.viewClose = viewClose;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
