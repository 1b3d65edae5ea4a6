/*
 * Binds a tab layout with a FrameLayout root that holds an image, an SVGA animation view and two
 * text views. bind looks up each child by id in a fixed order and fails on the first one that is
 * missing. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.cj.common.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cj.common.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;

public final class JTabBottomBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView ivImage;

    public final SVGAImageView ivSvga;

    public final TextView tvIcon;

    public final TextView tvName;

    private JTabBottomBinding(FrameLayout rootView, ImageView ivImage, SVGAImageView ivSvga, TextView tvIcon, TextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivSvga = ivSvga;
        this.tvIcon = tvIcon;
        this.tvName = tvName;
    }


    public static JTabBottomBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.iv_image;
        // Each lookup sets id first, so the exception below names the first missing view; for
        // example, iv_svga is reported when iv_image exists but iv_svga does not.
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivImage != null) {
            id = R.id.iv_svga;
            SVGAImageView ivSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSvga != null) {
                id = R.id.tv_icon;
                TextView tvIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvIcon != null) {
                    id = R.id.tv_name;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        // The root cast throws ClassCastException if the layout root is not a
                        // FrameLayout.
                        return new JTabBottomBinding((FrameLayout) rootView, ivImage, ivSvga, tvIcon, tvName);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static JTabBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static JTabBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand after inflating with false, so parent supplies layout
        // params either way; a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.j_tab_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
