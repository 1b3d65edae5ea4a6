package app.network;

import android.content.Context;

import logging.SdkLog;

/**
 * Runs the network status update with the given context.
 */
public final class NetworkStateTask implements Runnable {
    public final mtopsdk.xstate.a.a_2 xState;
    public final Context context;

    @Override
    public final void run() {
        // Any Throwable is logged and swallowed, so it never reaches the thread running this task.
        try {
            mtopsdk.xstate.a.a_2 state = this.xState;
            Context ctx = this.context;
            state.getClass();
            mtopsdk.xstate.a.a_2.b(ctx);
        } catch (Throwable th) {
            SdkLog.error("mtopsdk.NetworkStateReceiver", null, "[onReceive] updateNetworkStatus error", th);
        }
    }

    public NetworkStateTask(mtopsdk.xstate.a.a_2 xState, Context context) {
        this.xState = xState;
        this.context = context;
    }
}
