package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;
import com.stx.xhb.androidx.XBanner;

/**
 * The activity row of the home header (layout_activity_banner): the seckill banner and the platform
 * goods banner side by side.
 */
public final class LayoutActivityBannerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final XBanner goodsBanner;

    public final XBanner secKillBanner;

    private LayoutActivityBannerBinding(LinearLayout rootView, XBanner goodsBanner, XBanner secKillBanner) {
        this.rootView = rootView;
        this.goodsBanner = goodsBanner;
        this.secKillBanner = secKillBanner;
    }

    public static LayoutActivityBannerBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.goods_banner;
        XBanner goodsBanner = (XBanner) ViewBindings.findChildViewById(rootView, id);
        if (goodsBanner != null) {
            id = R.id.sec_kill_banner;
            XBanner secKillBanner = (XBanner) ViewBindings.findChildViewById(rootView, id);
            if (secKillBanner != null) {
                return new LayoutActivityBannerBinding((LinearLayout) rootView, goodsBanner, secKillBanner);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static LayoutActivityBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_activity_banner, parent, false);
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
