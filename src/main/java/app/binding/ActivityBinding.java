package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cj.common.view.cjtab.top.JTabTopLayout;

public final class ActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final JTabTopLayout tabLayout;

    public final ViewPager2 viewPager;

    public ActivityBinding(ConstraintLayout rootView, ImageView ivClose, JTabTopLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
