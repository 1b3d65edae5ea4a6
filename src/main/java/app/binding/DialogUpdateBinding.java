package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogUpdateBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public final ImageView imgClose;

    public final TextView tvContent;

    public final TextView tvProgress;

    public DialogUpdateBinding(ConstraintLayout rootView, ProgressBar progressBar, ImageView imgClose, TextView tvContent, TextView tvProgress) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.imgClose = imgClose;
        this.tvContent = tvContent;
        this.tvProgress = tvProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
