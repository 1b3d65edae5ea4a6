package app.location;

import android.os.Handler;

public final class HandlerHolder {
    /**
     * This is a compile-time constant. Reading it does not load the class or create the Handler.
     */
    public static final int idleState = 0;

    static {
        // Created on class load; the instance is not kept.
        new Handler();
    }
}
