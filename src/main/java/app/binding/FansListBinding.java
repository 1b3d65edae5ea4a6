package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;
import com.drareto.valsania.view.RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FansListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout filterBar;

    public final TextView tab1;

    public final TextView tab2;

    public final TextView tab3;

    public final TextView tab4;

    public final ImageView hiddenToggle;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerViewAtViewPager2 recyclerView;

    public final ImageView scrollToTop;

    private FansListBinding(ConstraintLayout rootView, LinearLayout filterBar, TextView tab1, TextView tab2, TextView tab3, TextView tab4, ImageView hiddenToggle, SmartRefreshLayout refreshLayout, RecyclerViewAtViewPager2 recyclerView, ImageView scrollToTop) {
        this.rootView = rootView;
        this.filterBar = filterBar;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.hiddenToggle = hiddenToggle;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.scrollToTop = scrollToTop;
    }

    public static FansListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.filter_bar;
            LinearLayout filterBar = ViewBindings.findChildViewById(rootView, id);
            if (filterBar == null) {
                break missingId;
            }
            id = R.id.tab1;
            TextView tab1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1 == null) {
                break missingId;
            }
            id = R.id.tab2;
            TextView tab2 = ViewBindings.findChildViewById(rootView, id);
            if (tab2 == null) {
                break missingId;
            }
            id = R.id.tab3;
            TextView tab3 = ViewBindings.findChildViewById(rootView, id);
            if (tab3 == null) {
                break missingId;
            }
            id = R.id.tab4;
            TextView tab4 = ViewBindings.findChildViewById(rootView, id);
            if (tab4 == null) {
                break missingId;
            }
            id = R.id.hidden_toggle;
            ImageView hiddenToggle = ViewBindings.findChildViewById(rootView, id);
            if (hiddenToggle == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.scroll_to_top;
            ImageView scrollToTop = ViewBindings.findChildViewById(rootView, id);
            if (scrollToTop == null) {
                break missingId;
            }
            return new FansListBinding((ConstraintLayout) rootView, filterBar, tab1, tab2, tab3, tab4, hiddenToggle, refreshLayout, recyclerView, scrollToTop);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
