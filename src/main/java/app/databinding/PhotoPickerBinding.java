package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PhotoPickerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final ImageView imgBack;

    public final TextView textConfirm;

    public PhotoPickerBinding(ConstraintLayout rootView, RecyclerView recyclerView, ImageView imgBack, TextView textConfirm) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.imgBack = imgBack;
        this.textConfirm = textConfirm;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
