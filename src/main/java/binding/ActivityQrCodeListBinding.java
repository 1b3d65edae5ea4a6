package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.stx.xhb.androidx.XBanner;

public final class ActivityQrCodeListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final XBanner banner;

    public final ImageView ivBack;

    public final ImageView btnSaveImage;

    public final ImageView btnInviteListener;

    public final TextView tvTemplatePager;

    public ActivityQrCodeListBinding(ConstraintLayout rootView, XBanner banner, ImageView ivBack, ImageView btnSaveImage, ImageView btnInviteListener, TextView tvTemplatePager) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivBack = ivBack;
        this.btnSaveImage = btnSaveImage;
        this.btnInviteListener = btnInviteListener;
        this.tvTemplatePager = tvTemplatePager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
