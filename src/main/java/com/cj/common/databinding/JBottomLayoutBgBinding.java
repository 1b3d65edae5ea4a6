/*
 * Binds a layout whose root is the only view it exposes: bind checks only that the root is
 * non-null and wraps it, and the inflate overloads inflate the layout and bind its root.
 */
package com.cj.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cj.common.R;

import androidx.viewbinding.ViewBinding;

public final class JBottomLayoutBgBinding implements ViewBinding {
    private final View rootView;

    private JBottomLayoutBgBinding(View rootView) {
        this.rootView = rootView;
    }

    public static JBottomLayoutBgBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new JBottomLayoutBgBinding(rootView);
    }

    public static JBottomLayoutBgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JBottomLayoutBgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the parent still supplies layout params; with
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.j_bottom_layout_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
