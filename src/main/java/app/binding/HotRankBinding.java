package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cj.common.view.cjtab.top.JTabTopLayout;

public final class HotRankBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final JTabTopLayout tabLayout;

    public final ViewPager2 viewPager;

    public HotRankBinding(ConstraintLayout rootView, JTabTopLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
