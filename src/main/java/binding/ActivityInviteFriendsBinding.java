package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityInviteFriendsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView bQrImage;

    public final ImageView ivBack;

    public final ImageView ivDsBack;

    public final ImageView btnSaveImage;

    public final ImageView btnInviteListener;

    public final FrameLayout layoutShare;

    public final TextView tvInviteCode;

    public ActivityInviteFriendsBinding(ConstraintLayout rootView, ImageView bQrImage, ImageView ivBack, ImageView ivDsBack, ImageView btnSaveImage, ImageView btnInviteListener, FrameLayout layoutShare, TextView tvInviteCode) {
        this.rootView = rootView;
        this.bQrImage = bQrImage;
        this.ivBack = ivBack;
        this.ivDsBack = ivDsBack;
        this.btnSaveImage = btnSaveImage;
        this.btnInviteListener = btnInviteListener;
        this.layoutShare = layoutShare;
        this.tvInviteCode = tvInviteCode;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
