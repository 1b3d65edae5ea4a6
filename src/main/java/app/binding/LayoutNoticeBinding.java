package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;
import com.drareto.valsania.view.CustomAdapterViewFlipper;

/**
 * The notice bar of the home header (layout_notice): background, notice icon and the flipper that
 * turns through the notices.
 */
public final class LayoutNoticeBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView ivBg;

    public final ImageView ivNotice;

    public final CustomAdapterViewFlipper noticeFlipper;

    public final FrameLayout noticeLayout;

    private LayoutNoticeBinding(FrameLayout rootView, ImageView ivBg, ImageView ivNotice,
                                CustomAdapterViewFlipper noticeFlipper, FrameLayout noticeLayout) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivNotice = ivNotice;
        this.noticeFlipper = noticeFlipper;
        this.noticeLayout = noticeLayout;
    }

    public static LayoutNoticeBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.iv_bg;
        ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBg != null) {
            id = R.id.iv_notice;
            ImageView ivNotice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNotice != null) {
                id = R.id.notice_flipper;
                CustomAdapterViewFlipper noticeFlipper = (CustomAdapterViewFlipper) ViewBindings.findChildViewById(rootView, id);
                if (noticeFlipper != null) {
                    // The root itself is the bar whose height follows the configuration.
                    FrameLayout noticeLayout = (FrameLayout) rootView;
                    return new LayoutNoticeBinding((FrameLayout) rootView, ivBg, ivNotice, noticeFlipper, noticeLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LayoutNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_notice, parent, false);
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
