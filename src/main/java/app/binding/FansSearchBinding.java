package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cj.common.view.CJClearEditText;

public final class FansSearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView cancelText;

    public final CJClearEditText searchEdit;

    public final ImageView iconView;

    public FansSearchBinding(ConstraintLayout rootView, TextView cancelText, CJClearEditText searchEdit, ImageView iconView) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.searchEdit = searchEdit;
        this.iconView = iconView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
