package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VideoDownloadBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivProgress;

    public final TextView tvProgress;

    public VideoDownloadBinding(ConstraintLayout rootView, ImageView ivProgress, TextView tvProgress) {
        this.rootView = rootView;
        this.ivProgress = ivProgress;
        this.tvProgress = tvProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
