package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class DialogEnterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final SVGAImageView svgaEnter;

    public final ImageView imgClose;

    public DialogEnterBinding(ConstraintLayout rootView, SVGAImageView svgaEnter, ImageView imgClose) {
        this.rootView = rootView;
        this.svgaEnter = svgaEnter;
        this.imgClose = imgClose;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
