package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CollectConfirmBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvConfirm;

    public final TextView tvCancel;

    public CollectConfirmBinding(ConstraintLayout rootView, TextView tvConfirm, TextView tvCancel) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvCancel = tvCancel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
