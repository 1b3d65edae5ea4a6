/*
 * Renders a goods sharing card off-screen and turns it into a bitmap. The constructor inflates the
 * card layout and caches its child views in fields. It then measures and lays out the card at no
 * more than screen size, so the card has a size before it is attached. bindGoods fills in prices
 * and the coupon badge, then loads the goods image with Glide. When the image arrives, the card is
 * remeasured at screen width, drawn onto a white bitmap and passed to the BitmapReadyListener; if
 * loading fails, null is passed instead. The listener is read only inside those callbacks, so it
 * must be set before the load completes.
 */
package com.drareto.valsania.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import com.drareto.valsania.R;
import com.drareto.valsania.detail.model.GoodsInfo;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.log.CJLog;
import com.cj.common.tools.AppScreenMgr;
import com.cj.common.view.CJBoldTextView;
import com.cj.common.view.CJSpanTextView;
import com.cj.common.view.HWImage;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.goods.SpanUtils;

import app.channelflow.internal.ToastUtil;

import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

public final class ShareXCXView extends RelativeLayout {
    @Nullable
    public View view;

    @Nullable
    public HWImage ivGoodsImage;

    @Nullable
    public TextView tvCoupon;

    @Nullable
    public LinearLayout llCoupon;

    @Nullable
    public ImageView ivNoCoupon;

    @Nullable
    public CJBoldTextView tvPrice;

    @Nullable
    public CJSpanTextView tvOriginalPrice;

    /**
     * Inflation from XML lands here; mask 4 leaves the value-2 bit clear, so the attribute set
     * reaches the three-argument constructor with a style attribute of 0.
     */
    public ShareXCXView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public ShareXCXView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Any existing children are cleared first, so the inflated card ends up as the only child
        // of this layout.
        removeAllViews();
        this.view = LayoutInflater.from(getContext()).inflate(R.layout.layout_shark_xcx_view, (ViewGroup) null);
        View view = this.view;
        if (view != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height taken from the
            // content.
            view.setLayoutParams(new LayoutParams(-1, -2));
        }
        View bitmapView = this.view;
        this.ivGoodsImage = bitmapView != null ? (HWImage) bitmapView.findViewById(R.id.ivGoodsImage) : null;
        View bitmapView2 = this.view;
        this.tvPrice = bitmapView2 != null ? (CJBoldTextView) bitmapView2.findViewById(R.id.tv_price) : null;
        View bitmapView3 = this.view;
        this.tvOriginalPrice = bitmapView3 != null ? (CJSpanTextView) bitmapView3.findViewById(R.id.tvOriginalPrice) : null;
        View bitmapView4 = this.view;
        this.tvCoupon = bitmapView4 != null ? (TextView) bitmapView4.findViewById(R.id.tvCoupon) : null;
        View bitmapView5 = this.view;
        this.llCoupon = bitmapView5 != null ? (LinearLayout) bitmapView5.findViewById(R.id.llCoupon) : null;
        View bitmapView6 = this.view;
        this.ivNoCoupon = bitmapView6 != null ? (ImageView) bitmapView6.findViewById(R.id.ivNoCoupon) : null;
        AppScreenMgr.Companion companion = AppScreenMgr.Companion;
        Context context2 = getContext();
        // Integer.MIN_VALUE is the AT_MOST mode, so the card may take up to the screen width and
        // height here; bindGoods later remeasures it with an exact width.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(companion.getScreenWidth(context2), Integer.MIN_VALUE);
        Context context3 = getContext();
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(companion.getScreenHeight(context3), Integer.MIN_VALUE);
        View view2 = this.view;
        if (view2 != null) {
            view2.measure(makeMeasureSpec, makeMeasureSpec2);
        }
        View view3 = this.view;
        if (view3 != null) {
            int intValue = view3.getMeasuredWidth();
            View view4 = this.view;
            // Laying out at the measured size before addView gives the card real bounds even if
            // this view is never attached to a window.
            view3.layout(0, 0, intValue, view4 != null ? view4.getMeasuredHeight() : null);
        }
        addView(this.view);
    }

    /**
     * Fills the card from goodsInfo and starts loading the image at str. Text is set right away,
     * while the bitmap reaches the listener only later, from a Glide callback. goodsInfo may be
     * null, in which case Java string concatenation makes each price read "¥null".
     */
    @SuppressLint({"SetTextI18n"})
    public final void bindGoods(@Nullable GoodsInfo goodsInfo, @NotNull String str) {
        // Hides the struck-through original price when it equals the after-coupon price, e.g. both
        // "19.9"; with a null goodsInfo both sides are null, so Objects.equals hides it too.
        if (Objects.equals(goodsInfo != null ? goodsInfo.getZkPrice() : null, goodsInfo != null ? goodsInfo.getAfterCouponPrice() : null)) {
            CJSpanTextView tvOriginalPrice2 = this.tvOriginalPrice;
            if (tvOriginalPrice2 != null) {
                tvOriginalPrice2.setVisibility(8);
            }
        }
        CJSpanTextView tvOriginalPrice3 = this.tvOriginalPrice;
        if (tvOriginalPrice3 != null) {
            tvOriginalPrice3.setText("");
        }
        CJBoldTextView tvPrice2 = getTvPrice();
        if (tvPrice2 != null) {
            tvPrice2.setText("¥" + (goodsInfo != null ? goodsInfo.getAfterCouponPrice() : null));
        }
        CJBoldTextView tvPrice3 = getTvPrice();
        if (tvPrice3 != null) {
            // Restyles the price text that was just set, so this call must follow setText; the
            // three sizes are given in dp.
            SpanUtils.setDecimalSizesBold(tvPrice3, 1, IntExtentionKt.getDp(20), IntExtentionKt.getDp(30), IntExtentionKt.getDp(20));
        }
        CJSpanTextView tvOriginalPrice4 = this.tvOriginalPrice;
        if (tvOriginalPrice4 != null) {
            // Shows zkPrice with a strike line; the text is written even when the view was hidden
            // above, where it simply stays invisible.
            CJSpanTextView.Spannable spannable = tvOriginalPrice4.spannable("¥" + (goodsInfo != null ? goodsInfo.getZkPrice() : null));
            if (spannable != null) {
                CJSpanTextView.Spannable deleteLine = spannable.deleteLine();
                if (deleteLine != null) {
                    deleteLine.commit();
                }
            }
        }
        // A coupon price of exactly "0" swaps the coupon badge for the no-coupon image; any other
        // value, such as "5", is shown as "5元券", and a null goodsInfo takes this else branch as
        // well.
        if (Objects.equals(goodsInfo != null ? goodsInfo.getCouponPrice() : null, "0")) {
            LinearLayout llCoupon2 = getLlCoupon();
            if (llCoupon2 != null) {
                llCoupon2.setVisibility(8);
            }
            ImageView ivNoCoupon2 = getIvNoCoupon();
            if (ivNoCoupon2 != null) {
                ivNoCoupon2.setVisibility(0);
            }
        } else {
            TextView tvCoupon2 = getTvCoupon();
            if (tvCoupon2 != null) {
                tvCoupon2.setText((goodsInfo != null ? goodsInfo.getCouponPrice() : null) + "元券");
            }
        }
        // Both Glide caches are bypassed, so each call downloads the image again; corners are
        // rounded to 8 dp before the drawable reaches the listener.
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(ToastUtil.formatImageUrl(str)).apply((RequestOptions) new RequestOptions().transform(new RoundedCorners(IntExtentionKt.getDp(8)))).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
        // Both callbacks return false, so Glide still runs its normal target handling after them.
        final RequestBuilder requestWithListener = requestBuilder.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
            @Override
            public final boolean onLoadFailed(GlideException exception, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                CJLog.Companion.d("失败");
                // A failed load still reports to the listener, with null, so the share flow goes
                // on; WXShareListener falls back to the app logo in that case.
                ShareXCXView.BitmapReadyListener failedListener = ShareXCXView.this.getOnViewInitFinishedListener();
                if (failedListener != null) {
                    failedListener.onBitmapReady(null);
                }
                return false;
            }

            @Override
            public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                Drawable drawable = (Drawable) resource;
                CJLog.Companion.d("成功");
                HWImage ivGoodsImage = ShareXCXView.this.getIvGoodsImage();
                if (ivGoodsImage != null) {
                    // Glide calls the listener before it sets the target, so the drawable is
                    // placed here by hand to make it appear in the snapshot below.
                    ivGoodsImage.setImageDrawable(drawable);
                }
                final ShareXCXView.BitmapReadyListener onViewInitFinishedListener = ShareXCXView.this.getOnViewInitFinishedListener();
                // With no listener set, there is nobody to receive a snapshot, so drawing is
                // skipped.
                if (onViewInitFinishedListener == null) {
                    return false;
                }
                // Render the whole card on a white background and hand it over as a JPEG-decoded bitmap
                final ShareXCXView shareXCXView = ShareXCXView.this;
                View view = shareXCXView.view;
                if (view != null) {
                    // The sizes read below come from this measure, at exactly the screen width and at
                    // most the screen height.
                    view.measure(View.MeasureSpec.makeMeasureSpec(AppScreenMgr.Companion.getScreenWidth(getContext()), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(AppScreenMgr.Companion.getScreenHeight(getContext()), View.MeasureSpec.AT_MOST));
                }
                View view2 = shareXCXView.view;
                Integer valueOf = view2 != null ? Integer.valueOf(view2.getMeasuredWidth()) : null;
                // The card view must exist here; requireNonNull throws a NullPointerException
                // otherwise.
                Objects.requireNonNull(valueOf);
                int intValue = valueOf.intValue();
                View view3 = shareXCXView.view;
                Integer valueOf2 = view3 != null ? Integer.valueOf(view3.getMeasuredHeight()) : null;
                Objects.requireNonNull(valueOf2);
                int intValue2 = valueOf2.intValue();
                // A measured width or height of 0 would make createBitmap throw
                // IllegalArgumentException.
                Bitmap createBitmap = Bitmap.createBitmap(intValue, intValue2, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                // -1 is opaque white (0xFFFFFFFF); JPEG has no alpha channel, so painting white
                // first keeps transparent parts of the card white after compression.
                canvas.drawColor(-1);
                View view4 = shareXCXView.view;
                if (view4 != null) {
                    // The card is laid out again at the new size, so its children are positioned
                    // for this width before draw runs.
                    view4.layout(0, 0, intValue, intValue2);
                }
                View view5 = shareXCXView.view;
                if (view5 != null) {
                    view5.draw(canvas);
                }
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // Compressing at quality 100 and decoding again yields a new bitmap, separate from
                // createBitmap, and that new bitmap is what the listener receives.
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                onViewInitFinishedListener.onBitmapReady(decodeByteArray);
                return false;
            }
        });
        HWImage ivGoodsImage2 = getIvGoodsImage();
        Objects.requireNonNull(ivGoodsImage2);
        // Starts the request; ivGoodsImage must also be non-null, or a NullPointerException is
        // thrown before any load begins.
        requestWithListener.into(ivGoodsImage2);
    }

    @Nullable
    public final HWImage getIvGoodsImage() {
        return this.ivGoodsImage;
    }

    @Nullable
    public final ImageView getIvNoCoupon() {
        return this.ivNoCoupon;
    }

    @Nullable
    public final LinearLayout getLlCoupon() {
        return this.llCoupon;
    }

    @Nullable
    public final BitmapReadyListener getOnViewInitFinishedListener() {
        return this.onViewInitFinishedListener;
    }

    @Nullable
    public final TextView getTvCoupon() {
        return this.tvCoupon;
    }

    @Nullable
    public final CJBoldTextView getTvPrice() {
        return this.tvPrice;
    }

    @Nullable
    public final View getView() {
        return this.view;
    }

    public final void setIvGoodsImage(@Nullable HWImage hWImage) {
        this.ivGoodsImage = hWImage;
    }

    public final void setIvNoCoupon(@Nullable ImageView imageView) {
        this.ivNoCoupon = imageView;
    }

    public final void setLlCoupon(@Nullable LinearLayout linearLayout) {
        this.llCoupon = linearLayout;
    }

    public final void setOnViewInitFinishedListener(@Nullable BitmapReadyListener bitmapReadyListener) {
        this.onViewInitFinishedListener = bitmapReadyListener;
    }

    public final void setTvCoupon(@Nullable TextView textView) {
        this.tvCoupon = textView;
    }

    public final void setTvPrice(@Nullable CJBoldTextView cJBoldTextView) {
        this.tvPrice = cJBoldTextView;
    }

    public final void setView(@Nullable View view) {
        this.view = view;
    }

    /**
     * Receives the rendered card, or null on failure; it is read only inside the image-load
     * callbacks, so setting it after they fire has no effect for that bind.
     */
    @Nullable
    public BitmapReadyListener onViewInitFinishedListener;

    /**
     * Called from the Glide callback with the card bitmap, or with null when the image failed to
     * load.
     */
    public interface BitmapReadyListener {
        void onBitmapReady(Bitmap bitmap);
    }

    // Bit 2 of defaultsMask drops the attribute set; the style attribute always falls back to 0
    public ShareXCXView(Context context, AttributeSet attributeSet, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }
}
