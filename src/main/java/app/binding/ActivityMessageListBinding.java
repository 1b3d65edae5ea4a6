package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivBack;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final ConstraintLayout titleBar;

    public ActivityMessageListBinding(ConstraintLayout rootView, ImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ConstraintLayout titleBar) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
