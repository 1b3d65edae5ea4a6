/*
 * Tracks how many activities are started by adding one to App.initState on each start and
 * subtracting one on each stop. When the count falls back to zero, no started activity is left and
 * the MMKV key run_background is set to true. The other lifecycle callbacks only check their
 * arguments for null.
 */
package app.click2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.drareto.valsania.App;
import com.cj.common.dataLocal.MMkvUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Counts started activities and records when the app goes to the background.
 */
public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Owner of the shared initState counter; the count only means "started minus stopped" if it
     * begins at zero.
     */
    public final App app;

    public AppLifecycleCallbacks(App app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Example: moving from activity A to B runs B's start (1 to 2) before A's stop (2 to 1),
        // so the count never reaches zero during the switch.
        app.initState++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        App appRef = app;
        appRef.initState--;
        int state = app.initState;
        // Only the exact step down to zero writes the flag; nothing in this class sets it back to
        // false when an activity starts again.
        if (state == 0) {
            MMkvUtil.Companion companion = MMkvUtil.Companion;
            companion.put("run_background", Boolean.TRUE);
        }
    }
}
