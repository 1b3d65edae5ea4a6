package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RankListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView b;

    public final RecyclerView c;

    public final SmartRefreshLayout d;

    public RankListBinding(ConstraintLayout rootView, ImageView b, RecyclerView c, SmartRefreshLayout d) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
