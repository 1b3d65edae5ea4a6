package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cj.common.view.cjtab.top.JTabTopLayout;
import com.drareto.valsania.R;

public final class OrderFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final JTabTopLayout tabLayout;

    public final LinearLayout dropdown;

    public final ImageView arrow;

    public final ViewPager2 viewPager;

    private OrderFragmentBinding(ConstraintLayout rootView, JTabTopLayout tabLayout, LinearLayout dropdown, ImageView arrow, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.dropdown = dropdown;
        this.arrow = arrow;
        this.viewPager = viewPager;
    }

    public static OrderFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_hot_sale_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tab_layout;
            JTabTopLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.dropdown;
            LinearLayout dropdown = ViewBindings.findChildViewById(rootView, id);
            if (dropdown == null) {
                break missingId;
            }
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new OrderFragmentBinding((ConstraintLayout) rootView, tabLayout, dropdown, arrow, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
