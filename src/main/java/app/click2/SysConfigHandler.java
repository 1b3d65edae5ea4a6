/*
 * Success callback, shared through a single static instance, that writes three values from a
 * SysConfig to MMKV. Defaults are used when the config or a field is null.
 */
package app.click2;

import com.drareto.valsania.home.bean.SysConfig;
import com.cj.common.dataLocal.MMkvUtil;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Handler for sysconfig request success.
 * Stores screen width, privacy setting, and search URL to MMKV.
 */
public final class SysConfigHandler extends Lambda implements Function1 {

    public static final SysConfigHandler instance = new SysConfigHandler();

    public SysConfigHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        SysConfig sysConfig = (SysConfig) obj;
        // Example: a null config or a null width stores 1125, and a width of "1080" stores 1080. A
        // non-numeric width makes parseInt throw NumberFormatException before any key is written.
        int defaultValue = 1125;
        String defaultScreenWidth = sysConfig != null ? sysConfig.getDefaultScreenWidth() : null;
        MMkvUtil.Companion companion = MMkvUtil.Companion;
        if (defaultScreenWidth != null) {
            defaultValue = Integer.parseInt(defaultScreenWidth);
        }
        companion.put("default_screen_width", defaultValue);
        // Stored as true only when the switch is exactly the string "1"; null, "0" or anything
        // else stores false.
        companion.put("order_privacy_optional", Intrinsics.areEqual(sysConfig != null ? sysConfig.getOrderEyeSwitch() : null, "1"));
        String str = "";
        if (sysConfig != null) {
            String orderSearchUrl = sysConfig.getOrderSearchUrl();
            if (orderSearchUrl != null) {
                str = orderSearchUrl;
            }
        }
        // A null config or a null URL stores the empty string.
        companion.put("order_search_url", str);
        return Unit.INSTANCE;
    }
}
