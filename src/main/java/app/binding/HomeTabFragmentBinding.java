package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drareto.valsania.view.filterView.FilterLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeTabFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppBarLayout appbarLayout;

    public final FilterLayout filterLayout;

    public final RecyclerView goodsRecycler;

    public final RecyclerView categoryRecycler;

    public final SmartRefreshLayout refreshLayout;

    public HomeTabFragmentBinding(LinearLayout rootView, AppBarLayout appbarLayout, FilterLayout filterLayout, RecyclerView goodsRecycler, RecyclerView categoryRecycler, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.filterLayout = filterLayout;
        this.goodsRecycler = goodsRecycler;
        this.categoryRecycler = categoryRecycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
