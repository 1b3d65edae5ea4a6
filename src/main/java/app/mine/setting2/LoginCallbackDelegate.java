/*
 * Adapts AlibcLoginCallback to AuthCallback2. Success and failure are forwarded without their code
 * or message strings, and a null listener turns both into no-ops.
 */
package app.mine.setting2;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

// 回调委托器
public final class LoginCallbackDelegate implements AlibcLoginCallback {
    public final AuthCallback2 listener;

    public LoginCallbackDelegate(AuthCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int i2, String str, String str2) {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onFailure(int i2, String str) {
        if (listener != null) {
            listener.onFailure();
        }
    }
}
