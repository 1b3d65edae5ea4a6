/*
 * AlibcLoginCallback whose listener field is fixed at null, so onSuccess and onFailure both skip
 * the forward and do nothing.
 */
package app.mine.setting2;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

// 默认登录回调实现
public final class NullLoginCallback implements AlibcLoginCallback {
    public final AuthCallback2 listener = null;

    @Override
    public void onSuccess(int code, String message, String data) {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (listener != null) {
            listener.onFailure();
        }
    }
}
