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

    public final ImageView b;

    public final TextView d;

    public final SmartRefreshLayout f;

    public final RecyclerView e;

    public final ImageView c;

    private ActivityShellerGoodsBinding(ConstraintLayout rootView, ImageView b, TextView d, SmartRefreshLayout f, RecyclerView e, ImageView c) {
        this.rootView = rootView;
        this.b = b;
        this.d = d;
        this.f = f;
        this.e = e;
        this.c = c;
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
            ImageView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.back_to_top;
            ImageView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            return new ActivityShellerGoodsBinding((ConstraintLayout) rootView, b, d, f, e, c);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
