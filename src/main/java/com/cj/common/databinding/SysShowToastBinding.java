/*
 * Binds a layout that holds a single text view inside a LinearLayout root. bind looks up that text
 * view and throws with its resource name if it is absent, and inflate builds the layout and binds
 * it.
 */
package com.cj.common.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cj.common.R;

import androidx.viewbinding.ViewBinding;

public final class SysShowToastBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView sysShowToastTxt;

    private SysShowToastBinding(LinearLayout rootView, TextView sysShowToastTxt) {
        this.rootView = rootView;
        this.sysShowToastTxt = sysShowToastTxt;
    }


    public static SysShowToastBinding bind(View rootView) {
        int id = R.id.sys_show_toast_txt;
        TextView sysShowToastTxt = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (sysShowToastTxt != null) {
            // Throws ClassCastException if the root is not a LinearLayout.
            return new SysShowToastBinding((LinearLayout) rootView, sysShowToastTxt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static SysShowToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SysShowToastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView keeps the parent's layout params without
        // attaching twice; a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.sys_show_toast, parent, false);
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
