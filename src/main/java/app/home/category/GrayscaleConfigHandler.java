/*
 * Applies a system config result to HomePlatformFragment. It sets the isGrayscale flag, calls
 * applyGrayscale and then loadPlatforms, so platforms load after the flag is set.
 */
package app.home.category;

import com.drareto.valsania.home.bean.SysConfig;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class GrayscaleConfigHandler extends Lambda implements Function1 {
    public final HomePlatformFragment owner;

    public GrayscaleConfigHandler(HomePlatformFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        SysConfig sysConfig = (SysConfig) value;
        HomePlatformFragment fragment = this.owner;
        // grayscaleSwitch 为 "1" 时启用灰度
        fragment.isGrayscale = Intrinsics.areEqual(sysConfig != null ? sysConfig.getGrayscaleSwitch() : null, "1");
        fragment.applyGrayscale();
        fragment.loadPlatforms();
        return Unit.INSTANCE;
    }
}
