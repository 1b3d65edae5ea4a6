package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drareto.valsania.R;

public final class GalleryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ViewPager2 viewPager;

    public final TextView tvPageIndex;

    public final View galleryTip;

    public final ImageView ivClose;

    public final TextView tvSave;

    public final TextView tvBuy;

    public final TextView tvShare;

    public GalleryBinding(ConstraintLayout rootView, ViewPager2 viewPager, TextView tvPageIndex, View galleryTip, ImageView ivClose, TextView tvSave, TextView tvBuy, TextView tvShare) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tvPageIndex = tvPageIndex;
        this.galleryTip = galleryTip;
        this.ivClose = ivClose;
        this.tvSave = tvSave;
        this.tvBuy = tvBuy;
        this.tvShare = tvShare;
    }

    public static GalleryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.gallery, null, false));
    }

    public static GalleryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tv_page_index;
            TextView tvPageIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvPageIndex == null) {
                break missingId;
            }
            id = R.id.gallery_tip;
            View galleryTip = ViewBindings.findChildViewById(rootView, id);
            if (galleryTip == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }
            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }
            return new GalleryBinding((ConstraintLayout) rootView, viewPager, tvPageIndex, galleryTip, ivClose, tvSave, tvBuy, tvShare);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
