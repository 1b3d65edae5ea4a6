package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityMediaBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final ImageView ivAction;

    public final TextView tvIndicator;

    public final ViewPager2 viewPager;

    public ActivityMediaBinding(ConstraintLayout rootView, ImageView ivClose, ImageView ivAction, TextView tvIndicator, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivAction = ivAction;
        this.tvIndicator = tvIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
