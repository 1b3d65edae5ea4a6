package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;
import com.drareto.valsania.view.LateralIndicator;

/**
 * The quick entries of the home header (layout_fast_enter): the coloured content box with its
 * background picture, the entry list and the scroll indicator under it.
 */
public final class LayoutFastEnterBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LateralIndicator indicator;

    public final FrameLayout indicatorLayout;

    public final ImageView ivBg;

    public final FrameLayout layoutContent;

    public final RecyclerView rvEnter;

    private LayoutFastEnterBinding(FrameLayout rootView, LateralIndicator indicator, FrameLayout indicatorLayout,
                                   ImageView ivBg, FrameLayout layoutContent, RecyclerView rvEnter) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.indicatorLayout = indicatorLayout;
        this.ivBg = ivBg;
        this.layoutContent = layoutContent;
        this.rvEnter = rvEnter;
    }

    public static LayoutFastEnterBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.indicator;
        LateralIndicator indicator = (LateralIndicator) ViewBindings.findChildViewById(rootView, id);
        if (indicator != null) {
            id = R.id.indicator_layout;
            FrameLayout indicatorLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout != null) {
                id = R.id.iv_bg;
                ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivBg != null) {
                    // The root itself is the content box.
                    FrameLayout layoutContent = (FrameLayout) rootView;
                    id = R.id.rv_enter;
                    RecyclerView rvEnter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (rvEnter != null) {
                        return new LayoutFastEnterBinding((FrameLayout) rootView, indicator, indicatorLayout, ivBg,
                                layoutContent, rvEnter);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LayoutFastEnterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_fast_enter, parent, false);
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
