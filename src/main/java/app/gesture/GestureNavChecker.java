/*
 * Reports gesture navigation as on only when mode is 0 and the secure setting
 * "navigation_gesture_on" is above zero; every other mode answers false without reading settings.
 */
package app.gesture;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class GestureNavChecker extends NavigationBarDetector {
    public final int mode;

    @Override
    public final boolean checkNavBarVisible(Context context) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                // A missing setting returns the default -1, so an absent key counts as off just
                // like 0.
                return Settings.Secure.getInt(context.getContentResolver(), "navigation_gesture_on", -1) > 0;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                return false;
        }
    }

    public GestureNavChecker(int mode) {
        this.mode = mode;
    }
}
