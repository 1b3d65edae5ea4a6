package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import views.ViewLookup;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.DividerBinding;
import com.cj.common.view.CJSpanTextView;
import com.cj.common.view.tag.CJTagFlowLayout;
import com.drareto.valsania.R;
import com.drareto.valsania.view.CountDownTextView;
import com.drareto.valsania.view.CountDownView;
import com.drareto.valsania.view.MyScrollView;

public final class GroupBuyDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivTag;

    public final CountDownView countDownView;

    public final CJTagFlowLayout tagFlowLayout;

    public final DividerBinding includeFirst;

    public final DividerBinding includeSecond;

    public final ImageView ivBack;

    public final ImageView ivBackTop;

    public final ImageView ivLogo;

    public final ImageView ivShareTop;

    public final ImageView ivCountDownBg;

    public final ImageView ivPriceTag;

    public final ImageView ivArrow;

    public final ImageView ivShare;

    public final ConstraintLayout clInfo;

    public final ConstraintLayout clPriceTag;

    public final ConstraintLayout clShop;

    public final ConstraintLayout clPrice;

    public final ConstraintLayout clBottom;

    public final RelativeLayout rlTitleBarTransparent;

    public final RelativeLayout rlTitleBar;

    public final RecyclerView recyclerView;

    public final MyScrollView scrollView;

    public final TextView tvShare;

    public final TextView tvShopName;

    public final TextView tvDesc;

    public final CountDownTextView tvCountDown;

    public final TextView tvLabel;

    public final TextView tvOriginPrice;

    public final TextView tvPriceLabel;

    public final TextView tvPrice;

    public final TextView tvBuy;

    public final TextView tvSubtitle;

    public final CJSpanTextView tvGoodsTitle;

    public final TextView tvTip;

    public final ViewPager2 vpBanner;

    public final TextView tvPageIndex;

    public final ImageView ivFlashSale;

    public final TextView tvSaleCount;

    public final CJTagFlowLayout rvSaleTags;

    public final CJSpanTextView tvApplicableStores;

    public final ConstraintLayout llMulCoupon;

    public final LinearLayout llSingleCoupon;

    public final TextView tvCouponAmount;

    public final TextView tvCouponCount;

    public final LinearLayout llGroupGoods;

    public final ProgressBar loadingView;

    public GroupBuyDetailBinding(ConstraintLayout rootView, ImageView ivTag, CountDownView countDownView, CJTagFlowLayout tagFlowLayout, DividerBinding includeFirst, DividerBinding includeSecond, ImageView ivBack, ImageView ivBackTop, ImageView ivLogo, ImageView ivShareTop, ImageView ivCountDownBg, ImageView ivPriceTag, ImageView ivArrow, ImageView ivShare, ConstraintLayout clInfo, ConstraintLayout clPriceTag, ConstraintLayout clShop, ConstraintLayout clPrice, ConstraintLayout clBottom, RelativeLayout rlTitleBarTransparent, RelativeLayout rlTitleBar, RecyclerView recyclerView, MyScrollView scrollView, TextView tvShare, TextView tvShopName, TextView tvDesc, CountDownTextView tvCountDown, TextView tvLabel, TextView tvOriginPrice, TextView tvPriceLabel, TextView tvPrice, TextView tvBuy, TextView tvSubtitle, CJSpanTextView tvGoodsTitle, TextView tvTip, ViewPager2 vpBanner) {
        this.rootView = rootView;
        this.ivTag = ivTag;
        this.countDownView = countDownView;
        this.tagFlowLayout = tagFlowLayout;
        this.includeFirst = includeFirst;
        this.includeSecond = includeSecond;
        this.ivBack = ivBack;
        this.ivBackTop = ivBackTop;
        this.ivLogo = ivLogo;
        this.ivShareTop = ivShareTop;
        this.ivCountDownBg = ivCountDownBg;
        this.ivPriceTag = ivPriceTag;
        this.ivArrow = ivArrow;
        this.ivShare = ivShare;
        this.clInfo = clInfo;
        this.clPriceTag = clPriceTag;
        this.clShop = clShop;
        this.clPrice = clPrice;
        this.clBottom = clBottom;
        this.rlTitleBarTransparent = rlTitleBarTransparent;
        this.rlTitleBar = rlTitleBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvShare = tvShare;
        this.tvShopName = tvShopName;
        this.tvDesc = tvDesc;
        this.tvCountDown = tvCountDown;
        this.tvLabel = tvLabel;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvPrice = tvPrice;
        this.tvBuy = tvBuy;
        this.tvSubtitle = tvSubtitle;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvTip = tvTip;
        this.vpBanner = vpBanner;
        // Views the users read that the constructor's callers do not pass
        this.tvPageIndex = ViewLookup.required(rootView, R.id.tv_page_index);
        this.ivFlashSale = ViewLookup.required(rootView, R.id.iv_flash_sale);
        this.tvSaleCount = ViewLookup.required(rootView, R.id.tv_sale_count);
        this.rvSaleTags = ViewLookup.required(rootView, R.id.rv_sale_tags);
        this.tvApplicableStores = ViewLookup.required(rootView, R.id.tv_applicable_stores);
        this.llMulCoupon = ViewLookup.required(rootView, R.id.ll_mul_coupon);
        this.llSingleCoupon = ViewLookup.required(rootView, R.id.ll_single_coupon);
        this.tvCouponAmount = ViewLookup.required(rootView, R.id.tv_coupon_amount);
        this.tvCouponCount = ViewLookup.required(rootView, R.id.tv_coupon_count);
        this.llGroupGoods = ViewLookup.required(rootView, R.id.ll_group_goods);
        this.loadingView = ViewLookup.required(rootView, R.id.loading_view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
