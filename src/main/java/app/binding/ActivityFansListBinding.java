package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cj.common.view.cjtab.top.JTabTopLayout;

public final class ActivityFansListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView backIcon;

    public final ImageView searchIcon;

    public final ImageView infoIcon;

    public final JTabTopLayout tabLayout;

    public final ViewPager2 viewPager;

    public ActivityFansListBinding(ConstraintLayout rootView, ImageView backIcon, ImageView searchIcon, ImageView infoIcon, JTabTopLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.infoIcon = infoIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
