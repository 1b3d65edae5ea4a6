package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class GalleryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ViewPager2 viewPager;

    public final TextView tvPageIndex;

    public final View d;

    public GalleryBinding(ConstraintLayout rootView, ViewPager2 viewPager, TextView tvPageIndex, View d) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tvPageIndex = tvPageIndex;
        this.d = d;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
