package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cj.common.view.cjtab.bottom.JTabBottomLayout;
import com.cj.common.view.cjtab.tabview.JFragmentTabView;
import com.drareto.valsania.R;

public final class MainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final JFragmentTabView viewPager;

    public final JTabBottomLayout tabBottom;

    private MainBinding(ConstraintLayout rootView, JFragmentTabView viewPager, JTabBottomLayout tabBottom) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabBottom = tabBottom;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id;
        missingId: {
            id = R.id.view_pager;
            JFragmentTabView viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.tab_bottom;
            JTabBottomLayout tabBottom = ViewBindings.findChildViewById(rootView, id);
            if (tabBottom == null) {
                break missingId;
            }

            return new MainBinding((ConstraintLayout) rootView, viewPager, tabBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
