package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GoodsHelpBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final ImageView backToTop;

    public GoodsHelpBinding(ConstraintLayout rootView, RecyclerView recyclerView, ImageView backToTop) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.backToTop = backToTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
