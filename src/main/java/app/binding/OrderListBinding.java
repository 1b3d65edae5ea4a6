package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrderListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView backTop;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public OrderListBinding(ConstraintLayout rootView, ImageView backTop, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.backTop = backTop;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
