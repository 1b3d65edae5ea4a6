package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivBack;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final ConstraintLayout titleBar;

    public final ImageView backToTop;

    public ActivityMessageListBinding(ConstraintLayout rootView, ImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ConstraintLayout titleBar) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        // A view the users read that the constructor's callers do not pass
        int id = R.id.back_to_top;
        this.backToTop = ViewBindings.findChildViewById(rootView, id);
        if (this.backToTop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
