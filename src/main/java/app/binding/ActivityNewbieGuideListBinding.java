package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewbieGuideListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final ImageView back;

    public final ConstraintLayout titleBar;

    private ActivityNewbieGuideListBinding(ConstraintLayout rootView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, ImageView back, ConstraintLayout titleBar) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.back = back;
        this.titleBar = titleBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNewbieGuideListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNewbieGuideListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_newbie_guide_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNewbieGuideListBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id;
        missingId: {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.guide_back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.guide_title_bar;
            ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityNewbieGuideListBinding((ConstraintLayout) rootView, refreshLayout, recyclerView, back, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
