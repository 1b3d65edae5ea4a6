package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cj.common.view.cjtab.top.JTabTopLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentAppBarBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final View background;

    public final JTabTopLayout tabLayout;

    public final ViewPager2 viewPager;

    public FragmentAppBarBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, View background, JTabTopLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.background = background;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
