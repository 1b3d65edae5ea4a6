package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView scrollTopButton;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public HeaderBinding(ConstraintLayout rootView, ImageView scrollTopButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.scrollTopButton = scrollTopButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
