package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogShareBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imgClose;

    public final ImageView ivQrCode;

    public final TextView tvTitle;

    public final TextView tvConfirm;

    public final TextView tvCopy;

    public DialogShareBinding(ConstraintLayout rootView, ImageView imgClose, ImageView ivQrCode, TextView tvTitle, TextView tvConfirm, TextView tvCopy) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.ivQrCode = ivQrCode;
        this.tvTitle = tvTitle;
        this.tvConfirm = tvConfirm;
        this.tvCopy = tvCopy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
