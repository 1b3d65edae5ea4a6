/*
 * Kotlin function object that applies a map of resource slots to the mine page: slot "102" feeds
 * the banner, "501" the top frame and "502" the bottom frame. A repeat of the same map, compared
 * by its string form, is dropped. For a non-empty banner list it shows the indicators and starts a
 * Glide bitmap load, and BannerImageTarget finishes the banner setup. It then binds the frame
 * entries through MineFragment, sets each frame's background color and image, and attaches one
 * sizing layout listener per frame, replacing the one it attached before.
 */
package mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.binding.HomeFragmentBinding;
import com.alibaba.fastjson.JSONObject;
import com.drareto.valsania.home.bean.EnterInfo;
import com.drareto.valsania.home.bean.ResourceInfo;
import com.drareto.valsania.view.BottomCropImageView;
import com.cj.common.extention.ImageViewKt;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.tools.AppScreenMgr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HomeResourceHandler extends Lambda implements Function1 {
    public final MineFragment fragment;
    /**
     * Listener this handler last attached to the top frame. It is kept so the next call can remove
     * it before adding a new one; otherwise each call would stack another listener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener topFrameListener;
    /**
     * Same role for the listener on the bottom frame.
     */
    private ViewTreeObserver.OnGlobalLayoutListener bottomFrameListener;

    public HomeResourceHandler(MineFragment mineFragment) {
        // Arity 1: the resource map is the only argument.
        super(1);
        this.fragment = mineFragment;
    }

    // Color.parseColor only understands #RRGGBB, so a short #RGB value is expanded first
    private static String expandShortColor(String color) {
        // Only four-character values such as "#abc" are expanded; six-digit values pass through
        // unchanged.
        if (color.length() != 4) {
            return color;
        }
        char red = color.charAt(1);
        char green = color.charAt(2);
        char blue = color.charAt(3);
        // For example, "#1a3" becomes "#11aa33".
        return "#" + red + red + green + green + blue + blue;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        MineFragment mineFragment = this.fragment;
        // The fragment's pendingUrl holds the string form of the last applied map. A map whose
        // String.valueOf matches it is skipped, and a null map compares as "null".
        if (Intrinsics.areEqual(mineFragment.pendingUrl, String.valueOf(map))) {
            return Unit.INSTANCE;
        }
        mineFragment.pendingUrl = String.valueOf(map);
        ResourceInfo resourceInfo;
        List<EnterInfo> showInfoList;
        // The entries are copied into a new mutable list. A missing map, slot or list leaves
        // bannerInfos null.
        ArrayList bannerInfos = (map == null || (resourceInfo = (ResourceInfo) map.get("102")) == null || (showInfoList = resourceInfo.getShowInfoList()) == null) ? null : (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) showInfoList);
        // All banner work up to the Glide request runs only for a non-empty list. Otherwise the
        // banner's visibility is left as it was.
        if ((bannerInfos == null || bannerInfos.isEmpty() ? 1 : 0) == 0) {
            HomeFragmentBinding homeFragmentBinding = (HomeFragmentBinding) mineFragment.getBinding();
            View banner = homeFragmentBinding != null ? homeFragmentBinding.banner : null;
            if (banner != null) {
                // 0 is View.VISIBLE.
                banner.setVisibility(0);
            }
            // The "x / y" indicator is made visible only with two or more entries. With one entry
            // those views keep their current visibility, though their text is still set below.
            if (bannerInfos.size() > 1) {
                HomeFragmentBinding homeFragmentBinding2 = (HomeFragmentBinding) mineFragment.getBinding();
                TextView textView = homeFragmentBinding2 != null ? homeFragmentBinding2.indicatorDivider : null;
                if (textView != null) {
                    textView.setVisibility(0);
                }
                HomeFragmentBinding homeFragmentBinding3 = (HomeFragmentBinding) mineFragment.getBinding();
                TextView textView2 = homeFragmentBinding3 != null ? homeFragmentBinding3.indicatorCurrent : null;
                if (textView2 != null) {
                    textView2.setVisibility(0);
                }
                HomeFragmentBinding homeFragmentBinding4 = (HomeFragmentBinding) mineFragment.getBinding();
                TextView textView3 = homeFragmentBinding4 != null ? homeFragmentBinding4.indicatorTotal : null;
                if (textView3 != null) {
                    textView3.setVisibility(0);
                }
            }
            HomeFragmentBinding homeFragmentBinding5 = (HomeFragmentBinding) mineFragment.getBinding();
            TextView textView4 = homeFragmentBinding5 != null ? homeFragmentBinding5.indicatorTotal : null;
            if (textView4 != null) {
                textView4.setText(String.valueOf(bannerInfos.size()));
            }
            HomeFragmentBinding homeFragmentBinding6 = (HomeFragmentBinding) mineFragment.getBinding();
            TextView textView5 = homeFragmentBinding6 != null ? homeFragmentBinding6.indicatorDivider : null;
            if (textView5 != null) {
                textView5.setText("/");
            }
            HomeFragmentBinding homeFragmentBinding7 = (HomeFragmentBinding) mineFragment.getBinding();
            TextView textView6 = homeFragmentBinding7 != null ? homeFragmentBinding7.indicatorCurrent : null;
            if (textView6 != null) {
                textView6.setText("1");
            }
            FragmentActivity activity = mineFragment.requireActivity();
            // Only the first entry's image is loaded, to size the banner. skipMemoryCache(true)
            // makes this request bypass Glide's memory cache.
            com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).asBitmap().load(((EnterInfo) bannerInfos.get(0)).getImgUrl()).skipMemoryCache(true);
            BannerImageTarget bannerImageTarget = new BannerImageTarget(mineFragment, bannerInfos);
            // The rest of the banner setup runs in BannerImageTarget once the bitmap arrives.
            requestBuilder.into(bannerImageTarget);
        }
        ResourceInfo resourceInfo2;
        List<EnterInfo> showInfoList2;
        // Top-frame entries come from slot "501". A null list is passed to bindEnterInfos as it
        // is.
        ArrayList topInfos = (map == null || (resourceInfo2 = (ResourceInfo) map.get("501")) == null || (showInfoList2 = resourceInfo2.getShowInfoList()) == null) ? null : (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) showInfoList2);
        HomeFragmentBinding homeFragmentBinding8 = (HomeFragmentBinding) mineFragment.getBinding();
        MineFragment.bindEnterInfos(mineFragment, topInfos, homeFragmentBinding8 != null ? homeFragmentBinding8.topFrame : null);
        ResourceInfo resourceInfo3;
        List<EnterInfo> showInfoList3;
        ArrayList bottomInfos = (map == null || (resourceInfo3 = (ResourceInfo) map.get("502")) == null || (showInfoList3 = resourceInfo3.getShowInfoList()) == null) ? null : (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) showInfoList3);
        HomeFragmentBinding homeFragmentBinding9 = (HomeFragmentBinding) mineFragment.getBinding();
        MineFragment.bindEnterInfos(mineFragment, bottomInfos, homeFragmentBinding9 != null ? homeFragmentBinding9.bottomFrame : null);
        ResourceInfo resourceInfo4;
        // Each frame's background entry sits in the same slot as its entries: "501" for the top,
        // "502" for the bottom.
        EnterInfo background = (map == null || (resourceInfo4 = (ResourceInfo) map.get("501")) == null) ? null : resourceInfo4.getBackground();
        ResourceInfo resourceInfo5;
        EnterInfo background2 = (map == null || (resourceInfo5 = (ResourceInfo) map.get("502")) == null) ? null : resourceInfo5.getBackground();
        // White is used for a frame whose background has no backcolor parameter.
        String bottomColor = "#FFFFFF";
        JSONObject paramsJsonMap;
        JSONObject paramsJsonMap2;
        // A present backcolor goes through String.valueOf, so a null value becomes "null" and
        // fails the pattern check below.
        String topColor = (background == null || (paramsJsonMap = background.getParamsJsonMap()) == null || !paramsJsonMap.containsKey("backcolor") ? 0 : 1) != 0 ? String.valueOf((paramsJsonMap2 = background.getParamsJsonMap()) == null ? null : paramsJsonMap2.get("backcolor")) : "#FFFFFF";
        boolean hasBottomColor = false;
        JSONObject paramsJsonMap3;
        if (background2 != null && (paramsJsonMap3 = background2.getParamsJsonMap()) != null && paramsJsonMap3.containsKey("backcolor")) {
            hasBottomColor = true;
        }
        if (hasBottomColor) {
            JSONObject paramsJsonMap5 = background2.getParamsJsonMap();
            bottomColor = String.valueOf(paramsJsonMap5 != null ? paramsJsonMap5.get("backcolor") : null);
        }
        // Only #RGB and #RRGGBB strings are applied. Anything else, such as an 8-digit value or a
        // color name, leaves the top background's color unchanged.
        Matcher matcher = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$").matcher(topColor);
        if (matcher.matches()) {
            HomeFragmentBinding homeFragmentBinding10 = (HomeFragmentBinding) mineFragment.getBinding();
            View view = homeFragmentBinding10 != null ? homeFragmentBinding10.topBackground : null;
            if (view != null) {
                view.setBackgroundColor(Color.parseColor(expandShortColor(topColor)));
            }
        }
        // The bottom color follows the same rule, with "#FFFFFF" when no backcolor was given.
        Matcher matcher2 = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$").matcher(bottomColor);
        if (matcher2.matches()) {
            HomeFragmentBinding homeFragmentBinding11 = (HomeFragmentBinding) mineFragment.getBinding();
            View view2 = homeFragmentBinding11 != null ? homeFragmentBinding11.bottomBackground : null;
            if (view2 != null) {
                view2.setBackgroundColor(Color.parseColor(expandShortColor(bottomColor)));
            }
        }
        HomeFragmentBinding homeFragmentBinding12 = (HomeFragmentBinding) mineFragment.getBinding();
        BottomCropImageView bottomCropImageView;
        if (homeFragmentBinding12 != null && (bottomCropImageView = homeFragmentBinding12.topImage) != null) {
            // The URL is null when slot "501" has no background entry.
            ImageViewKt.load(bottomCropImageView, background != null ? background.getImgUrl() : null);
        }
        HomeFragmentBinding homeFragmentBinding13 = (HomeFragmentBinding) mineFragment.getBinding();
        BottomCropImageView bottomCropImageView2;
        if (homeFragmentBinding13 != null && (bottomCropImageView2 = homeFragmentBinding13.bottomImage) != null) {
            ImageViewKt.load(bottomCropImageView2, background2 != null ? background2.getImgUrl() : null);
        }
        AppScreenMgr.Companion companion = AppScreenMgr.Companion;
        Context context = mineFragment.requireContext();
        int screenWidth = companion.getScreenWidth(context);
        int dp = IntExtentionKt.getDp(20);
        // Content width is the screen width less 20dp. For example, 1080 - 60 = 1020 pixels at
        // density 3.
        int contentWidth = screenWidth - dp;
        Integer topWidth = background != null ? Integer.valueOf(background.getPositionWidth()) : null;
        // Keeps the background's position aspect ratio at the content width. Width 750 and height
        // 300 give 1020 / 750 * 300 = 408.0. A missing entry or a zero width gives 0, which the
        // listener turns into a zero-height image.
        float topHeight = (topWidth != null && background.getPositionWidth() != 0) ? (float) contentWidth / background.getPositionWidth() * background.getPositionHeight() : 0.0f;
        float bottomHeight = 0.0f;
        Integer bottomWidth = background2 != null ? Integer.valueOf(background2.getPositionWidth()) : null;
        if (bottomWidth != null && background2.getPositionWidth() != 0) {
            bottomHeight = (float) contentWidth / background2.getPositionWidth() * background2.getPositionHeight();
        }
        HomeFragmentBinding homeFragmentBinding14 = (HomeFragmentBinding) mineFragment.getBinding();
        View topFrame;
        ViewTreeObserver viewTreeObserver2;
        if (homeFragmentBinding14 != null && (topFrame = homeFragmentBinding14.topFrame) != null && (viewTreeObserver2 = topFrame.getViewTreeObserver()) != null) {
            // Removing the earlier listener first leaves only one sizing listener from this
            // handler on each frame.
            if (topFrameListener != null) {
                viewTreeObserver2.removeOnGlobalLayoutListener(topFrameListener);
            }
            // The listener re-applies the width and the capped height on layout passes, so the
            // frame's measured height is read after it has been laid out.
            topFrameListener = new FrameSizeLayoutListener(mineFragment, contentWidth, topHeight);
            viewTreeObserver2.addOnGlobalLayoutListener(topFrameListener);
        }
        HomeFragmentBinding homeFragmentBinding15 = (HomeFragmentBinding) mineFragment.getBinding();
        View bottomFrame;
        ViewTreeObserver viewTreeObserver;
        if (homeFragmentBinding15 != null && (bottomFrame = homeFragmentBinding15.bottomFrame) != null && (viewTreeObserver = bottomFrame.getViewTreeObserver()) != null) {
            if (bottomFrameListener != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(bottomFrameListener);
            }
            // The bottom frame gets ImageSizeLayoutListener, which applies the same sizing rule to
            // the bottom image.
            bottomFrameListener = new ImageSizeLayoutListener(mineFragment, contentWidth, bottomHeight);
            viewTreeObserver.addOnGlobalLayoutListener(bottomFrameListener);
        }
        return Unit.INSTANCE;
    }
}
