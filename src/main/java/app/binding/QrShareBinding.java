package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class QrShareBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageQrcode;

    public final ImageView ivQrImage;

    public final LinearLayout layoutMoments;

    public final LinearLayout layoutWechat;

    public final LinearLayout layoutSave;

    public final FrameLayout layoutShare;

    public final View viewBg;

    public QrShareBinding(ConstraintLayout rootView, ImageView imageQrcode, ImageView ivQrImage, LinearLayout layoutMoments, LinearLayout layoutWechat, LinearLayout layoutSave, FrameLayout layoutShare, View viewBg) {
        this.rootView = rootView;
        this.imageQrcode = imageQrcode;
        this.ivQrImage = ivQrImage;
        this.layoutMoments = layoutMoments;
        this.layoutWechat = layoutWechat;
        this.layoutSave = layoutSave;
        this.layoutShare = layoutShare;
        this.viewBg = viewBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
