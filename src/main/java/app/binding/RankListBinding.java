package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RankListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView backToTop;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public RankListBinding(ConstraintLayout rootView, ImageView backToTop, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.backToTop = backToTop;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
