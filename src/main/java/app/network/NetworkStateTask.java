/*
 * Wraps one call to NetworkStateReceiver.updateNetworkStatus for a stored context as a Runnable,
 * so it can run on any executor; any Throwable it raises is logged instead of escaping run.
 */
package app.network;

import android.content.Context;

import logging.SdkLog;

public final class NetworkStateTask implements Runnable {
    public final mtopsdk.xstate.NetworkStateReceiver xState;
    public final Context context;

    @Override
    public final void run() {
        try {
            mtopsdk.xstate.NetworkStateReceiver state = this.xState;
            Context ctx = this.context;
            // getClass() only forces a NullPointerException when xState is null, which the catch
            // below then logs.
            state.getClass();
            mtopsdk.xstate.NetworkStateReceiver.updateNetworkStatus(ctx);
        } catch (Throwable th) {
            SdkLog.error("mtopsdk.NetworkStateReceiver", null, "[onReceive] updateNetworkStatus error", th);
        }
    }

    public NetworkStateTask(mtopsdk.xstate.NetworkStateReceiver xState, Context context) {
        this.xState = xState;
        this.context = context;
    }
}
