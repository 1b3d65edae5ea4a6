package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivitySplashBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final SVGAImageView ivHwPartA;

    public final SVGAImageView ivHwPartB;

    public final FrameLayout skipView;

    public final TextView tvSkip;

    private ActivitySplashBinding(ConstraintLayout rootView, SVGAImageView ivHwPartA, SVGAImageView ivHwPartB, FrameLayout skipView, TextView tvSkip) {
        this.rootView = rootView;
        this.ivHwPartA = ivHwPartA;
        this.ivHwPartB = ivHwPartB;
        this.skipView = skipView;
        this.tvSkip = tvSkip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id;
        missingId: {
            id = R.id.iv_hw_part_a;
            SVGAImageView ivHwPartA = ViewBindings.findChildViewById(rootView, id);
            if (ivHwPartA == null) {
                break missingId;
            }

            id = R.id.iv_hw_part_b;
            SVGAImageView ivHwPartB = ViewBindings.findChildViewById(rootView, id);
            if (ivHwPartB == null) {
                break missingId;
            }

            id = R.id.skip_view;
            FrameLayout skipView = ViewBindings.findChildViewById(rootView, id);
            if (skipView == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            return new ActivitySplashBinding((ConstraintLayout) rootView, ivHwPartA, ivHwPartB, skipView, tvSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
