package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cj.common.view.CJSpanTextView;

import com.drareto.valsania.R;
import com.drareto.valsania.view.MyScrollView;

public final class GoodsDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout topBar;

    public final ImageView backIcon;

    public final ConstraintLayout titleBar;

    public final ImageView titleBackIcon;

    public final MyScrollView scrollView;

    public final ViewPager2 viewpager;

    public final TextView tvBannerIndex;

    public final ImageView playButton;

    public final LinearLayout buyerRecordLayout;

    public final ImageView ivAvatar;

    public final TextView tvBuyerContent;

    public final LinearLayout recordLayout;

    public final TextView tvRecordContent;

    public final LinearLayout activeLayout;

    public final TextView tvPrice;

    public final LinearLayout originalPriceGroup;

    public final CJSpanTextView tvOriginalPrice;

    public final TextView tvSaleCount;

    public final TextView tvRank;

    public final TextView tvCommission;

    public final TextView tvSaveAmount;

    public final TextView tvTitle;

    public final LinearLayout couponLayout;

    public final TextView tvCouponPrice;

    public final LinearLayout couponPanel;

    public final LinearLayout couponInfo;

    public final TextView tvCouponAmount;

    public final TextView tvCouponDesc;

    public final TextView tvCouponTime;

    public final ImageView ivCouponAction;

    public final TextView couponText;

    public final TextView ruleText;

    public final LinearLayout expiredLayout;

    public final TextView titleText;

    public final ImageView copywritingIcon;

    public final TextView tvHelpSell;

    public final LinearLayout sellingPointBox;

    public final ConstraintLayout sellingPointLayout;

    public final TextView sellingPointHeader;

    public final TextView tvSellingPoint;

    public final LinearLayout voiceLayout;

    public final ImageView ivVoicePlay;

    public final TextView tvVoiceTime;

    public final View voicePlaceholder;

    public final LinearLayout shopLayout;

    public final ImageView ivShopIcon;

    public final TextView tvShopTitle;

    public final NestedScrollView childScrollView;

    public final TextView tvDescription;

    public final TextView merchantPhotoDetailText;

    public final LinearLayout detailImgContainer;

    public final LinearLayout llDetailImages;

    public final LinearLayout recommendLayout;

    public final TextView moreText;

    public final RecyclerView recommendList;

    public final ImageView homeIcon;

    public final ImageView serviceIcon;

    public final TextView collectText;

    public final LinearLayout shareLayout;

    public final TextView shareText;

    public final LinearLayout buyLayout;

    public final LinearLayout buyAgainLayout;

    public final ImageView ivBackTop;

    public final ImageView scrollTopView;

    public final FrameLayout loadingView;

    private GoodsDetailBinding(ConstraintLayout rootView, ConstraintLayout topBar, ImageView backIcon, ConstraintLayout titleBar, ImageView titleBackIcon, MyScrollView scrollView, ViewPager2 viewpager, TextView tvBannerIndex, ImageView playButton, LinearLayout buyerRecordLayout, ImageView ivAvatar, TextView tvBuyerContent, LinearLayout recordLayout, TextView tvRecordContent, LinearLayout activeLayout, TextView tvPrice, LinearLayout originalPriceGroup, CJSpanTextView tvOriginalPrice, TextView tvSaleCount, TextView tvRank, TextView tvCommission, TextView tvSaveAmount, TextView tvTitle, LinearLayout couponLayout, TextView tvCouponPrice, LinearLayout couponPanel, LinearLayout couponInfo, TextView tvCouponAmount, TextView tvCouponDesc, TextView tvCouponTime, ImageView ivCouponAction, TextView couponText, TextView ruleText, LinearLayout expiredLayout, TextView titleText, ImageView copywritingIcon, TextView tvHelpSell, LinearLayout sellingPointBox, ConstraintLayout sellingPointLayout, TextView sellingPointHeader, TextView tvSellingPoint, LinearLayout voiceLayout, ImageView ivVoicePlay, TextView tvVoiceTime, View voicePlaceholder, LinearLayout shopLayout, ImageView ivShopIcon, TextView tvShopTitle, NestedScrollView childScrollView, TextView tvDescription, TextView merchantPhotoDetailText, LinearLayout detailImgContainer, LinearLayout llDetailImages, LinearLayout recommendLayout, TextView moreText, RecyclerView recommendList, ImageView homeIcon, ImageView serviceIcon, TextView collectText, LinearLayout shareLayout, TextView shareText, LinearLayout buyLayout, LinearLayout buyAgainLayout, ImageView ivBackTop, ImageView scrollTopView, FrameLayout loadingView) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.backIcon = backIcon;
        this.titleBar = titleBar;
        this.titleBackIcon = titleBackIcon;
        this.scrollView = scrollView;
        this.viewpager = viewpager;
        this.tvBannerIndex = tvBannerIndex;
        this.playButton = playButton;
        this.buyerRecordLayout = buyerRecordLayout;
        this.ivAvatar = ivAvatar;
        this.tvBuyerContent = tvBuyerContent;
        this.recordLayout = recordLayout;
        this.tvRecordContent = tvRecordContent;
        this.activeLayout = activeLayout;
        this.tvPrice = tvPrice;
        this.originalPriceGroup = originalPriceGroup;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSaleCount = tvSaleCount;
        this.tvRank = tvRank;
        this.tvCommission = tvCommission;
        this.tvSaveAmount = tvSaveAmount;
        this.tvTitle = tvTitle;
        this.couponLayout = couponLayout;
        this.tvCouponPrice = tvCouponPrice;
        this.couponPanel = couponPanel;
        this.couponInfo = couponInfo;
        this.tvCouponAmount = tvCouponAmount;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponTime = tvCouponTime;
        this.ivCouponAction = ivCouponAction;
        this.couponText = couponText;
        this.ruleText = ruleText;
        this.expiredLayout = expiredLayout;
        this.titleText = titleText;
        this.copywritingIcon = copywritingIcon;
        this.tvHelpSell = tvHelpSell;
        this.sellingPointBox = sellingPointBox;
        this.sellingPointLayout = sellingPointLayout;
        this.sellingPointHeader = sellingPointHeader;
        this.tvSellingPoint = tvSellingPoint;
        this.voiceLayout = voiceLayout;
        this.ivVoicePlay = ivVoicePlay;
        this.tvVoiceTime = tvVoiceTime;
        this.voicePlaceholder = voicePlaceholder;
        this.shopLayout = shopLayout;
        this.ivShopIcon = ivShopIcon;
        this.tvShopTitle = tvShopTitle;
        this.childScrollView = childScrollView;
        this.tvDescription = tvDescription;
        this.merchantPhotoDetailText = merchantPhotoDetailText;
        this.detailImgContainer = detailImgContainer;
        this.llDetailImages = llDetailImages;
        this.recommendLayout = recommendLayout;
        this.moreText = moreText;
        this.recommendList = recommendList;
        this.homeIcon = homeIcon;
        this.serviceIcon = serviceIcon;
        this.collectText = collectText;
        this.shareLayout = shareLayout;
        this.shareText = shareText;
        this.buyLayout = buyLayout;
        this.buyAgainLayout = buyAgainLayout;
        this.ivBackTop = ivBackTop;
        this.scrollTopView = scrollTopView;
        this.loadingView = loadingView;
    }

    public static GoodsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GoodsDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.top_bar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.title_bar;
            ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.title_back_icon;
            ImageView titleBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleBackIcon == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }
            id = R.id.tv_banner_index;
            TextView tvBannerIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerIndex == null) {
                break missingId;
            }
            id = R.id.play_button;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.buyer_record_layout;
            LinearLayout buyerRecordLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyerRecordLayout == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tv_buyer_content;
            TextView tvBuyerContent = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyerContent == null) {
                break missingId;
            }
            id = R.id.record_layout;
            LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
            if (recordLayout == null) {
                break missingId;
            }
            id = R.id.tv_record_content;
            TextView tvRecordContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordContent == null) {
                break missingId;
            }
            id = R.id.active_layout;
            LinearLayout activeLayout = ViewBindings.findChildViewById(rootView, id);
            if (activeLayout == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.original_price_group;
            LinearLayout originalPriceGroup = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceGroup == null) {
                break missingId;
            }
            id = R.id.tv_original_price;
            CJSpanTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }
            id = R.id.tv_sale_count;
            TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleCount == null) {
                break missingId;
            }
            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }
            id = R.id.tv_commission;
            TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvCommission == null) {
                break missingId;
            }
            id = R.id.tv_save_amount;
            TextView tvSaveAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveAmount == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.coupon_layout;
            LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponLayout == null) {
                break missingId;
            }
            id = R.id.tv_coupon_price;
            TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPrice == null) {
                break missingId;
            }
            id = R.id.coupon_panel;
            LinearLayout couponPanel = ViewBindings.findChildViewById(rootView, id);
            if (couponPanel == null) {
                break missingId;
            }
            id = R.id.coupon_info;
            LinearLayout couponInfo = ViewBindings.findChildViewById(rootView, id);
            if (couponInfo == null) {
                break missingId;
            }
            id = R.id.tv_coupon_amount;
            TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponAmount == null) {
                break missingId;
            }
            id = R.id.tv_coupon_desc;
            TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDesc == null) {
                break missingId;
            }
            id = R.id.tv_coupon_time;
            TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTime == null) {
                break missingId;
            }
            id = R.id.iv_coupon_action;
            ImageView ivCouponAction = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponAction == null) {
                break missingId;
            }
            id = R.id.coupon_text;
            TextView couponText = ViewBindings.findChildViewById(rootView, id);
            if (couponText == null) {
                break missingId;
            }
            id = R.id.rule_text;
            TextView ruleText = ViewBindings.findChildViewById(rootView, id);
            if (ruleText == null) {
                break missingId;
            }
            id = R.id.expired_layout;
            LinearLayout expiredLayout = ViewBindings.findChildViewById(rootView, id);
            if (expiredLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.copywriting_icon;
            ImageView copywritingIcon = ViewBindings.findChildViewById(rootView, id);
            if (copywritingIcon == null) {
                break missingId;
            }
            id = R.id.tv_help_sell;
            TextView tvHelpSell = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpSell == null) {
                break missingId;
            }
            id = R.id.selling_point_box;
            LinearLayout sellingPointBox = ViewBindings.findChildViewById(rootView, id);
            if (sellingPointBox == null) {
                break missingId;
            }
            id = R.id.selling_point_layout;
            ConstraintLayout sellingPointLayout = ViewBindings.findChildViewById(rootView, id);
            if (sellingPointLayout == null) {
                break missingId;
            }
            id = R.id.selling_point_header;
            TextView sellingPointHeader = ViewBindings.findChildViewById(rootView, id);
            if (sellingPointHeader == null) {
                break missingId;
            }
            id = R.id.tv_selling_point;
            TextView tvSellingPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvSellingPoint == null) {
                break missingId;
            }
            id = R.id.voice_layout;
            LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceLayout == null) {
                break missingId;
            }
            id = R.id.iv_voice_play;
            ImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
            if (ivVoicePlay == null) {
                break missingId;
            }
            id = R.id.tv_voice_time;
            TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceTime == null) {
                break missingId;
            }
            id = R.id.voice_placeholder;
            View voicePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (voicePlaceholder == null) {
                break missingId;
            }
            id = R.id.shop_layout;
            LinearLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
            if (shopLayout == null) {
                break missingId;
            }
            id = R.id.iv_shop_icon;
            ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivShopIcon == null) {
                break missingId;
            }
            id = R.id.tv_shop_title;
            TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShopTitle == null) {
                break missingId;
            }
            id = R.id.child_scroll_view;
            NestedScrollView childScrollView = ViewBindings.findChildViewById(rootView, id);
            if (childScrollView == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.merchant_photo_detail_text;
            TextView merchantPhotoDetailText = ViewBindings.findChildViewById(rootView, id);
            if (merchantPhotoDetailText == null) {
                break missingId;
            }
            id = R.id.detail_img_container;
            LinearLayout detailImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailImgContainer == null) {
                break missingId;
            }
            id = R.id.ll_detail_images;
            LinearLayout llDetailImages = ViewBindings.findChildViewById(rootView, id);
            if (llDetailImages == null) {
                break missingId;
            }
            id = R.id.recommend_layout;
            LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendLayout == null) {
                break missingId;
            }
            id = R.id.more_text;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }
            id = R.id.recommend_list;
            RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
            if (recommendList == null) {
                break missingId;
            }
            id = R.id.home_icon;
            ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeIcon == null) {
                break missingId;
            }
            id = R.id.service_icon;
            ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (serviceIcon == null) {
                break missingId;
            }
            id = R.id.collect_text;
            TextView collectText = ViewBindings.findChildViewById(rootView, id);
            if (collectText == null) {
                break missingId;
            }
            id = R.id.share_layout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }
            id = R.id.share_text;
            TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }
            id = R.id.buy_layout;
            LinearLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyLayout == null) {
                break missingId;
            }
            id = R.id.buy_again_layout;
            LinearLayout buyAgainLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyAgainLayout == null) {
                break missingId;
            }
            id = R.id.iv_back_top;
            ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
            if (ivBackTop == null) {
                break missingId;
            }
            id = R.id.scroll_top_view;
            ImageView scrollTopView = ViewBindings.findChildViewById(rootView, id);
            if (scrollTopView == null) {
                break missingId;
            }
            id = R.id.loading_view;
            FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            return new GoodsDetailBinding((ConstraintLayout) rootView, topBar, backIcon, titleBar, titleBackIcon, scrollView, viewpager, tvBannerIndex, playButton, buyerRecordLayout, ivAvatar, tvBuyerContent, recordLayout, tvRecordContent, activeLayout, tvPrice, originalPriceGroup, tvOriginalPrice, tvSaleCount, tvRank, tvCommission, tvSaveAmount, tvTitle, couponLayout, tvCouponPrice, couponPanel, couponInfo, tvCouponAmount, tvCouponDesc, tvCouponTime, ivCouponAction, couponText, ruleText, expiredLayout, titleText, copywritingIcon, tvHelpSell, sellingPointBox, sellingPointLayout, sellingPointHeader, tvSellingPoint, voiceLayout, ivVoicePlay, tvVoiceTime, voicePlaceholder, shopLayout, ivShopIcon, tvShopTitle, childScrollView, tvDescription, merchantPhotoDetailText, detailImgContainer, llDetailImages, recommendLayout, moreText, recommendList, homeIcon, serviceIcon, collectText, shareLayout, shareText, buyLayout, buyAgainLayout, ivBackTop, scrollTopView, loadingView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
