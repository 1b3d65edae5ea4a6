package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ShareDialogBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final TextView tvIndex;

    public final TextView tvConfirm;

    public final ViewPager2 viewPager;

    public ShareDialogBinding2(ConstraintLayout rootView, ImageView ivClose, TextView tvIndex, TextView tvConfirm, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvIndex = tvIndex;
        this.tvConfirm = tvConfirm;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
