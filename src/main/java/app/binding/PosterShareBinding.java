package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PosterShareBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageBg;

    public final ImageView ivQrCode;

    public final ImageView ivAvatar;

    public final LinearLayout layoutMoments;

    public final LinearLayout layoutWechat;

    public final LinearLayout layoutSave;

    public final FrameLayout layoutShare;

    public final TextView tvCancel;

    public final TextView tvInviteCode;

    public final TextView tvNickname;

    public final View viewBg;

    public PosterShareBinding(ConstraintLayout rootView, ImageView imageBg, ImageView ivQrCode, ImageView ivAvatar, LinearLayout layoutMoments, LinearLayout layoutWechat, LinearLayout layoutSave, FrameLayout layoutShare, TextView tvCancel, TextView tvInviteCode, TextView tvNickname, View viewBg) {
        this.rootView = rootView;
        this.imageBg = imageBg;
        this.ivQrCode = ivQrCode;
        this.ivAvatar = ivAvatar;
        this.layoutMoments = layoutMoments;
        this.layoutWechat = layoutWechat;
        this.layoutSave = layoutSave;
        this.layoutShare = layoutShare;
        this.tvCancel = tvCancel;
        this.tvInviteCode = tvInviteCode;
        this.tvNickname = tvNickname;
        this.viewBg = viewBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
