package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ShareImageDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivShare;

    public final LinearLayout layoutMoments;

    public final LinearLayout layoutWechat;

    public final LinearLayout layoutSave;

    public final View viewClose;

    public ShareImageDialogBinding(ConstraintLayout rootView, ImageView ivShare, LinearLayout layoutMoments, LinearLayout layoutWechat, LinearLayout layoutSave, View viewClose) {
        this.rootView = rootView;
        this.ivShare = ivShare;
        this.layoutMoments = layoutMoments;
        this.layoutWechat = layoutWechat;
        this.layoutSave = layoutSave;
        this.viewClose = viewClose;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
