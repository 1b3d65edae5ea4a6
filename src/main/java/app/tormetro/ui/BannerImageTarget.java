/*
 * Sets up the goods fragment's banner once a bitmap finishes loading. It stretches the banner so
 * the image's height scales to the screen width, then feeds it the entry list and the autoplay
 * time. It also wires a page counter and a BannerItemClickListener of kind 0 back to the fragment.
 * The binding is reached through a shared Ref.ObjectRef, so its element is read when the bitmap
 * arrives, not when this target is built.
 */
package app.tormetro.ui;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.drareto.valsania.home.bean.EnterInfo;
import com.cj.common.tools.AppScreenMgr;
import com.stx.xhb.androidx.XBanner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;
import app.binding.BannerBinding;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BannerImageTarget extends SimpleTarget {
    public final Ref.ObjectRef<BannerBinding> bindingRef;
    public final List<EnterInfo> enterInfos;
    public final GoodsHelpFragment fragment;

    public BannerImageTarget(GoodsHelpFragment fragment, Ref.ObjectRef<BannerBinding> objectRef, ArrayList<EnterInfo> list) {
        this.fragment = fragment;
        this.bindingRef = objectRef;
        this.enterInfos = list;
    }

    @Override
    public final void onResourceReady(Object o, Transition transition) {
        // The target is raw, so the resource arrives untyped and anything other than a Bitmap
        // throws ClassCastException here.
        Bitmap resource = (Bitmap) o;
        // requireActivity throws IllegalStateException if the fragment is no longer attached by
        // the time the load completes.
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Scale the banner height so the image fills the screen width
        BigDecimal rate = new BigDecimal(AppScreenMgr.Companion.getScreenWidth(activity))
                .divide(new BigDecimal(resource.getWidth()), 3, 4);
        BannerBinding bannerBinding = this.bindingRef.element;
        ViewGroup.LayoutParams params = bannerBinding.banner.getLayoutParams();
        if (params != null) {
            // The rate is screen width over bitmap width, rounded half-up (mode 4) to 3 decimals.
            // For example, a 1080 screen and a 750x300 bitmap give 1.440 and a 432-pixel banner. A
            // bitmap width of 0 makes divide throw ArithmeticException.
            params.height = (int) (resource.getHeight() * rate.doubleValue());
        }
        bannerBinding.banner.setLayoutParams(params);
        XBanner xBanner = bannerBinding.banner;
        List<EnterInfo> list = this.enterInfos;
        // Only the first entry's loopInterval sets the autoplay time for the whole banner; null
        // falls back to 3000, and an empty list throws IndexOutOfBoundsException here.
        Integer num = ((EnterInfo) list.get(0)).getLoopInterval();
        xBanner.setAutoPalyTime(num != null ? num.intValue() : 3000);
        bannerBinding.banner.setBannerData(list);
        XBanner xBanner2 = bannerBinding.banner;
        xBanner2.loadImage(new BannerHandler(0));
        xBanner2.setOnPageChangeListener(new BannerPageCounterListener(this.bindingRef));
        XBanner xBanner3 = bannerBinding.banner;
        // The click listener indexes the same list that was handed to setBannerData, so a tapped
        // page maps to its own entry.
        xBanner3.setOnItemClickListener(new BannerItemClickListener(this.fragment, list, 0));
    }
}
