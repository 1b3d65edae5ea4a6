/*
 * Plain Handler bound to whatever Looper its caller passes in, adding nothing.
 */
package com.drareto.videoplayer;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}
