/*
 * Binds a tab layout with a LinearLayout root holding five children: an image, an inner
 * LinearLayout, an indicator view, a name label and a bottom spacer view. bind resolves them by id
 * in that order and stops at the first one missing, reporting its resource name. inflate builds
 * the layout and delegates to bind.
 */
package com.cj.common.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cj.common.R;

import androidx.viewbinding.ViewBinding;

public final class JTabTopBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivImage;

    /**
     * A child found by id, separate from the root that getRoot returns.
     */
    public final LinearLayout rlRoot;

    public final View tabTopIndicator;

    public final TextView tvName;

    public final View viewBottommargin;

    private JTabTopBinding(LinearLayout rootView, ImageView ivImage, LinearLayout rlRoot, View tabTopIndicator, TextView tvName, View viewBottommargin) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.rlRoot = rlRoot;
        this.tabTopIndicator = tabTopIndicator;
        this.tvName = tvName;
        this.viewBottommargin = viewBottommargin;
    }



    public static JTabTopBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.iv_image;
        // id always holds the id searched last, so when the chain falls through, the message names
        // that view; for example, if tab_top_indicator is absent, iv_image and rl_root were found
        // and tab_top_indicator is reported.
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivImage != null) {
            id = R.id.rl_root;
            LinearLayout rlRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRoot != null) {
                id = R.id.tab_top_indicator;
                View tabTopIndicator = ViewBindings.findChildViewById(rootView, id);
                if (tabTopIndicator != null) {
                    id = R.id.tv_name;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        id = R.id.view_bottommargin;
                        View viewBottommargin = ViewBindings.findChildViewById(rootView, id);
                        if (viewBottommargin != null) {
                            // Casting the root throws ClassCastException if the inflated root is
                            // not a LinearLayout.
                            return new JTabTopBinding((LinearLayout) rootView, ivImage, rlRoot, tabTopIndicator, tvName, viewBottommargin);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


    public static JTabTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JTabTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.j_tab_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
