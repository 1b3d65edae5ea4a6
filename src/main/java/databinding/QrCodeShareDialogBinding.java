package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class QrCodeShareDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivPoster;

    public final LinearLayout layoutMoments;

    public final LinearLayout layoutWechat;

    public final LinearLayout layoutSave;

    public final FrameLayout layoutShare;

    public final View viewClose;

    public QrCodeShareDialogBinding(ConstraintLayout rootView, ImageView ivPoster, LinearLayout layoutMoments, LinearLayout layoutWechat, LinearLayout layoutSave, FrameLayout layoutShare, View viewClose) {
        this.rootView = rootView;
        this.ivPoster = ivPoster;
        this.layoutMoments = layoutMoments;
        this.layoutWechat = layoutWechat;
        this.layoutSave = layoutSave;
        this.layoutShare = layoutShare;
        this.viewClose = viewClose;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
