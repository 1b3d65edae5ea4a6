// Stand-in for Alibaba Baichuan's AlibcTradeSDK (com.alibaba.baichuan, not served). The trade and sign-in
// service isn't here: initialising always fails, through the caller's callback on the main thread.
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public final class AlibcTradeSDK {
    private AlibcTradeSDK() {
    }

    public static void asyncInit(Application application, final AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onFailure(-1, "Baichuan trade SDK not available"));
    }
}
