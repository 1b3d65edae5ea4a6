/*
 * A Runnable that performs one of two bridge actions chosen by id. Id 0 checks the coarse and fine
 * location permissions. If they are held, it launches the bridge's LocationJob coroutine;
 * otherwise it requests both and leaves the next step to LocationPermissionCallback. Any other id
 * builds a bill request callback and passes it to GoodsJumper.jumpIfPddAuthorized with the
 * bridge's context.
 */
package jsbridge;

import android.content.Context;

import app.mine.setting2.GoodsJumper;

import com.cj.common.permission.CJPermissionMgr;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LocationTask implements Runnable {
    public final int actionId;
    public final JsBridge bridge;

    @Override
    public final void run() {
        int actionId = this.actionId;
        JsBridge bridge = this.bridge;
        switch (actionId) {
            case 0: {
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                CJPermissionMgr.Companion companion = CJPermissionMgr.Companion;
                String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"};
                Context context = bridge.context;
                if (companion.hasPermission(context, permissions)) {
                    // The location job runs on the main dispatcher.
                    CoroutineDispatcher dispatcher = Dispatchers.getMain();
                    // A new scope is made on each run and the job uses the default start, so it is
                    // scheduled on the main thread right away.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new JsBridge.LocationJob(bridge, null));
                } else {
                    // The same two permissions are requested as were checked; the callback
                    // receives the outcome.
                    companion.requstPermissions(context,
                            new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION"}, new JsBridge.LocationPermissionCallback(bridge));
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                JsBridge.BillRequestCallback action = new JsBridge.BillRequestCallback(bridge);
                GoodsJumper.jumpIfPddAuthorized(bridge.context, action);
                return;
            }
        }
    }

    /**
     * The id comes first, then the bridge whose context and callbacks the actions use.
     */
    public LocationTask(int i, JsBridge jsBridge) {
        this.actionId = i;
        this.bridge = jsBridge;
    }
}
