package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cj.common.view.cjtab.top.JTabTopLayout;

public final class GaoyongBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView backButton;

    public final JTabTopLayout tabLayout;

    public final ViewPager2 viewPager;

    public GaoyongBinding(ConstraintLayout rootView, ImageView backButton, JTabTopLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
