package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cj.common.view.cjtab.top.JTabTopLayout;

public final class FansDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout tabContainer;

    public final ImageView arrow;

    public final JTabTopLayout tabLayout;

    public final ViewPager2 viewPager;

    public FansDetailBinding(ConstraintLayout rootView, FrameLayout tabContainer, ImageView arrow, JTabTopLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabContainer = tabContainer;
        this.arrow = arrow;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
