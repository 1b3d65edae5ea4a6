// Stand-in for Alibaba Baichuan's AlibcLogin (com.alibaba.baichuan, not served). The Taobao sign-in service
// isn't here: nobody is ever signed in, showLogin fails through the caller's callback, and signing out (of
// nothing) succeeds. Callbacks come on the main thread.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

public final class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(final AlibcLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onFailure(-1, "Taobao sign-in not available"));
    }

    public void logout(final AlibcLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(0, null, null));
    }
}
