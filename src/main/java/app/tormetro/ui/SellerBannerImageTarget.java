/*
 * Sets up the seller goods screen's banner once a bitmap has loaded. It resizes the banner to the
 * image's screen-fitted height, then sets the entry list and the autoplay time. It also attaches a
 * page counter and a BannerItemClickListener of kind 1 that uses the activity as host. The binding
 * is read from the shared Ref.ObjectRef only when the bitmap arrives.
 */
package app.tormetro.ui;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.drareto.valsania.tormetro.ShellerGoodsActivity;
import com.drareto.valsania.home.bean.EnterInfo;
import com.cj.common.tools.AppScreenMgr;
import com.stx.xhb.androidx.XBanner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;
import app.binding.BannerBinding;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.internal.Ref;

public final class SellerBannerImageTarget extends SimpleTarget<Bitmap> {
    public final ShellerGoodsActivity activity;
    public final Ref.ObjectRef<BannerBinding> bindingRef;
    public final List<EnterInfo> enterInfos;

    public SellerBannerImageTarget(ShellerGoodsActivity shellerGoodsActivity, Ref.ObjectRef<BannerBinding> objectRef, ArrayList<EnterInfo> list) {
        this.activity = shellerGoodsActivity;
        this.bindingRef = objectRef;
        this.enterInfos = list;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition transition) {
        // Scale the banner height so the image fills the screen width
        BigDecimal rate = new BigDecimal(AppScreenMgr.Companion.getScreenWidth(this.activity))
                .divide(new BigDecimal(resource.getWidth()), 3, 4);
        BannerBinding bannerBinding = this.bindingRef.element;
        ViewGroup.LayoutParams params = bannerBinding.banner.getLayoutParams();
        if (params != null) {
            // The rate is screen width over bitmap width, rounded half-up (mode 4) to 3 decimals.
            // For example, a 1440 screen and a 960x400 bitmap give 1.500 and a 600-pixel banner; a
            // bitmap width of 0 makes divide throw ArithmeticException.
            params.height = (int) (resource.getHeight() * rate.doubleValue());
        }
        bannerBinding.banner.setLayoutParams(params);
        XBanner xBanner = bannerBinding.banner;
        List<EnterInfo> list = this.enterInfos;
        // The first entry alone sets the autoplay time, 3000 when its interval is null; an empty
        // list throws IndexOutOfBoundsException.
        Integer num = ((EnterInfo) list.get(0)).getLoopInterval();
        xBanner.setAutoPalyTime(num != null ? num.intValue() : 3000);
        bannerBinding.banner.setBannerData(list);
        XBanner xBanner2 = bannerBinding.banner;
        xBanner2.loadImage(new BannerHandler(1));
        xBanner2.setOnPageChangeListener(new SellerBannerPageCounterListener(this.bindingRef));
        XBanner xBanner3 = bannerBinding.banner;
        // Kind 1 makes the click listener cast its host to ShellerGoodsActivity, which matches the
        // activity passed here.
        xBanner3.setOnItemClickListener(new BannerItemClickListener(this.activity, list, 1));
    }
}
