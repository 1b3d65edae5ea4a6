package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drareto.valsania.view.CustomAppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentBinding2 implements ViewBinding {
    private final SmartRefreshLayout rootView;

    public final CustomAppBarLayout appBarLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final ImageView buyIcon;

    public final LinearLayout moduleLayout;

    public final LinearLayout linearLayout;

    public final RecyclerView platformRecycler;

    public final SmartRefreshLayout refreshLayout;

    public final View headerSpace;

    public final ViewPager2 viewPager;

    public HomeFragmentBinding2(SmartRefreshLayout rootView, CustomAppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, ImageView buyIcon, LinearLayout moduleLayout, LinearLayout linearLayout, RecyclerView platformRecycler, SmartRefreshLayout refreshLayout, View headerSpace, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.buyIcon = buyIcon;
        this.moduleLayout = moduleLayout;
        this.linearLayout = linearLayout;
        this.platformRecycler = platformRecycler;
        this.refreshLayout = refreshLayout;
        this.headerSpace = headerSpace;
        this.viewPager = viewPager;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }
}
