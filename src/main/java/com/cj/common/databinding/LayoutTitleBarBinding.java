/*
 * Binds a title bar laid out in a ConstraintLayout with five text views: back, close, two
 * right-side items and the title. bind finds them by id in that order and throws with the name of
 * the first one absent. inflate builds the layout, optionally adds it to the parent, and binds it.
 */
package com.cj.common.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cj.common.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutTitleBarBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * All five view fields are non-null once bind returns, because any missing child stops
     * construction.
     */
    public final TextView back;

    public final TextView close;

    public final TextView rightOne;

    public final TextView rightTwo;

    public final TextView title;

    private LayoutTitleBarBinding(ConstraintLayout rootView, TextView back, TextView close, TextView rightOne, TextView rightTwo, TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.close = close;
        this.rightOne = rightOne;
        this.rightTwo = rightTwo;
        this.title = title;
    }


    public static LayoutTitleBarBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.back;
        // Because of the nesting, a later view is looked up only if every earlier one was found;
        // for example, with close missing, rightOne, rightTwo and title are never searched and the
        // message names close.
        TextView back = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.close;
            TextView close = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (close != null) {
                id = R.id.rightOne;
                TextView rightOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (rightOne != null) {
                    id = R.id.rightTwo;
                    TextView rightTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (rightTwo != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The cast throws ClassCastException if the layout root is not a
                            // ConstraintLayout.
                            return new LayoutTitleBarBinding((ConstraintLayout) rootView, back, close, rightOne, rightTwo, title);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps the parent's layout params; a null
        // parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
