package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;
import com.stx.xhb.androidx.XBanner;

/**
 * The home banner (layout_home_banner): the picture pager and its "n / total" counter.
 */
public final class LayoutHomeBannerBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final XBanner banner;

    public final TextView tvIndex;

    private LayoutHomeBannerBinding(FrameLayout rootView, XBanner banner, TextView tvIndex) {
        this.rootView = rootView;
        this.banner = banner;
        this.tvIndex = tvIndex;
    }

    public static LayoutHomeBannerBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.banner;
        XBanner banner = (XBanner) ViewBindings.findChildViewById(rootView, id);
        if (banner != null) {
            id = R.id.tv_index;
            TextView tvIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIndex != null) {
                return new LayoutHomeBannerBinding((FrameLayout) rootView, banner, tvIndex);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LayoutHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_home_banner, parent, false);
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
