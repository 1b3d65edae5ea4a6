package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cj.common.view.CJSpanTextView;

public final class SharePosterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView cover;

    public final ImageView ivQrCode;

    public final TextView marketPrice;

    public final TextView name;

    public final TextView platText;

    public final TextView promotionPrice;

    public final CJSpanTextView quanPrice;

    public final TextView shopName;

    public final TextView tvShopTitle;

    public SharePosterBinding(ConstraintLayout rootView, ImageView cover, ImageView ivQrCode, TextView marketPrice, TextView name, TextView platText, TextView promotionPrice, CJSpanTextView quanPrice, TextView shopName, TextView tvShopTitle) {
        this.rootView = rootView;
        this.cover = cover;
        this.ivQrCode = ivQrCode;
        this.marketPrice = marketPrice;
        this.name = name;
        this.platText = platText;
        this.promotionPrice = promotionPrice;
        this.quanPrice = quanPrice;
        this.shopName = shopName;
        this.tvShopTitle = tvShopTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
