/*
 * Static helpers for screen code: normalizing typed amount text, prefixing an order-status icon to
 * a TextView, switching a view between grayscale and full color, opening a URL through a VIEW
 * intent, and formatting millisecond durations as clock text. The methods keep no state and can be
 * called in any order, and the ones that take a view do nothing to a null view.
 */
package app.init;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.cj.common.extention.IntExtentionKt;

import app.channelflow.internal.ToastUtil;
import app.goods.SpanUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * 简单可复用的通用工具。
 */
public final class AppUtils {

    
    /**
     * Each check returns early, so their order matters. For example, "00.5" hits the "00" rule and
     * becomes "0" before the decimal rule sees it, and "0.5" skips the two-character rule because
     * its length is 3. Any exception returns the input unchanged.
     */
    public static String limitDecimalInput(String str) {
        Intrinsics.checkNotNullParameter(str, "str");

        try {
            if (kotlin.text.StringsKt.startsWith(str, "00", false)) return "0";
            if (kotlin.text.StringsKt.startsWith(str, ".", false)) return "0.";
            // A two-character value passing startsWith with "0", other than "0.", keeps only its second
            // character; "0." is kept so a decimal can still be typed.
            if (str.length() == 2 &&
                kotlin.text.StringsKt.startsWith(str, "0", false) &&
                !Intrinsics.areEqual(str, "0.")) {

                String digit = str.substring(1, 2);
                Intrinsics.checkNotNullExpressionValue(digit, "this as java.lang.String…ing(startIndex, endIndex)");
                return digit;
            } else {
                // 最多保留两位小数
                if (kotlin.text.StringsKt.contains(str, ".", false)) {
                    // Cuts to three characters past the index indexOf returns: if that index is 2 for
                    // "12.345" (length 6), 6 - 2 = 4 > 3 and the result is "12.34".
                    if (str.length() - kotlin.text.StringsKt.indexOf(str, ".", 0, false) > 3) {
                        String truncated = str.substring(0, kotlin.text.StringsKt.indexOf(str, ".", 0, false) + 3);
                        Intrinsics.checkNotNullExpressionValue(truncated, "this as java.lang.String…ing(startIndex, endIndex)");
                        return truncated;
                    }
                }

                // Also reached when there is no dot, or when at most two digits follow it, e.g.
                // "12.3": 4 - 2 = 2, which is not above 3.
                return str;
            }
        } catch (Exception e) { return str; }
    }

    /**
     * Same as applyOrderStatusStyleWithSize, with getDp(16) as the icon size.
     */
    public static void applyOrderStatusStyleDefault(Integer orderStatus, Integer refundStatus, int marginDpPx, TextView textView) {
        applyOrderStatusStyleWithSize(orderStatus, refundStatus, marginDpPx, textView, IntExtentionKt.getDp(16));
    }

    /**
     * Starts from a default icon and replaces it according to orderStatus. Status 1 changes it
     * only when refundStatus is 2, and null or unlisted statuses keep the default. marginDpPx also
     * selects the call: 1 uses addLeadingIcon with no size, and any other value passes iconSizePx
     * and 4 to addLeadingIconWithDefaults.
     */
    public static void applyOrderStatusStyleWithSize(Integer orderStatus, Integer refundStatus, int marginDpPx, TextView textView, int iconSizePx) {
        int statusIconRes = 2131558639;

        if (orderStatus != null && orderStatus == 1 && refundStatus != null && refundStatus == 2)
            statusIconRes = 2131558640;

        if (orderStatus != null && orderStatus == 3) statusIconRes = 2131558633;
        if (orderStatus != null && orderStatus == 2) statusIconRes = 2131558637;
        if (orderStatus != null && orderStatus == 6) statusIconRes = 2131558632;
        if (orderStatus != null && orderStatus == 5) statusIconRes = 2131558641;
        if (orderStatus != null && orderStatus == 9) statusIconRes = 2131558635;

        // Status 3 with refundStatus 1 bypasses the chosen icon entirely, because addIconsPrefix
        // gets only the margin and size.
        if (orderStatus != null &&
            orderStatus == 3 &&
            refundStatus != null &&
            refundStatus == 1) {
            if (textView != null) SpanUtils.addIconsPrefix(textView, marginDpPx, iconSizePx);
        } else if (marginDpPx == 1) {
            if (textView != null) SpanUtils.addLeadingIcon(textView, statusIconRes);
        } else {
            if (textView != null) SpanUtils.addLeadingIconWithDefaults(textView, statusIconRes, iconSizePx, 4);
        }

    }

    /**
     * Saturation 0 removes all color and 1 leaves colors unchanged, so passing false undoes an
     * earlier true. Layer type 2 is View.LAYER_TYPE_HARDWARE, so the paint's filter applies when
     * the view's layer is drawn.
     */
    public static void setGrayscale(View view, boolean grayscale) {
        ColorMatrix matrix = new ColorMatrix();
        Paint paint = new Paint();
        matrix.setSaturation(grayscale ? 0.0F : 1.0F);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        if (view != null) view.setLayerType(2, paint);
    }

    /**
     * Uses a browsable VIEW intent so a custom-scheme URL can open the app that registered it.
     * Only ActivityNotFoundException is caught. In that case an install hint appears for two
     * scheme prefixes, and any other URL fails without a message.
     */
    public static void openThirdPartyUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (url != null && !(url.length() == 0)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                if (kotlin.text.StringsKt.startsWith(url, "pinduoduo", false)) {
                    ToastUtil.show("请先安装拼多多APP");
                }

                if (kotlin.text.StringsKt.startsWith(url, "snssdk1128", false)) {
                    ToastUtil.show("请先安装抖音APP");
                }

                return;
            }

        } else {
            ToastUtil.show("目标页面不能为空");
        }
    }

    /**
     * 格式化为 00:00 或 00:00:00，毫秒入参
     */
    public static String formatDuration(int durationMs) {
        // Integer division drops leftover milliseconds: 1999 ms gives 1 s and "00:01".
        int totalSec = durationMs / 1000;
        int hour = totalSec / 3600;
        int min = (totalSec % 3600) / 60;
        int sec = totalSec % 60;

        String result;
        // Hours appear only when non-zero. For example, 3,725,000 ms is 3725 s, giving 1 h, 2 min,
        // 5 s and "01:02:05", while 65,000 ms gives "01:05".
        if (hour != 0) {
            String pattern = "%02d:%02d:%02d";
            Object[] args = new Object[]{hour, min, sec};
            String formatted = String.format(pattern, args);
            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
            result = formatted;
        } else {
            String pattern = "%02d:%02d";
            Object[] args = new Object[]{min, sec};
            String formatted = String.format(pattern, args);
            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
            result = formatted;
        }
        return result;
    }
}
