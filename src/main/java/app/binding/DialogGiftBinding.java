package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class DialogGiftBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imgClose;

    public final RecyclerView recyclerView;

    public final SVGAImageView svgaGift;

    public DialogGiftBinding(ConstraintLayout rootView, ImageView imgClose, RecyclerView recyclerView, SVGAImageView svgaGift) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.recyclerView = recyclerView;
        this.svgaGift = svgaGift;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
