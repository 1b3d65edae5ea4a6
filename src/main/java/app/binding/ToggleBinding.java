package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drareto.valsania.view.filterView.FilterLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ToggleBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBar;

    public final FilterLayout filterLayout;

    public final ImageView backTopButton;

    public final ImageView locationButton;

    public final LinearLayout layLocation;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public ToggleBinding(CoordinatorLayout rootView, AppBarLayout appBar, FilterLayout filterLayout, ImageView backTopButton, ImageView locationButton, LinearLayout layLocation, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.filterLayout = filterLayout;
        this.backTopButton = backTopButton;
        this.locationButton = locationButton;
        this.layLocation = layLocation;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
