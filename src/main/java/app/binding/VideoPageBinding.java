package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VideoPageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivVoice;

    public VideoPageBinding(ConstraintLayout rootView, ImageView ivVoice) {
        this.rootView = rootView;
        this.ivVoice = ivVoice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
