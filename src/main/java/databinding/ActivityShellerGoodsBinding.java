package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShellerGoodsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView backIcon;

    public final TextView titleView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final ImageView backToTop;

    private ActivityShellerGoodsBinding(ConstraintLayout rootView, ImageView backIcon, TextView titleView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, ImageView backToTop) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.titleView = titleView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.backToTop = backToTop;
    }

    public static ActivityShellerGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShellerGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheller_goods_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShellerGoodsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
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
            id = R.id.back_to_top;
            ImageView backToTop = ViewBindings.findChildViewById(rootView, id);
            if (backToTop == null) {
                break missingId;
            }
            return new ActivityShellerGoodsBinding((ConstraintLayout) rootView, backIcon, titleView, refreshLayout, recyclerView, backToTop);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
