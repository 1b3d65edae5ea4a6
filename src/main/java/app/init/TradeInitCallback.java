/*
 * Receives the Baichuan trade SDK's asynchronous init result from AppInitializer and logs it at
 * error level. A failure includes its code and message.
 */
package app.init;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.cj.common.log.CJLog;

public final class TradeInitCallback implements AlibcTradeInitCallback {
    @Override
    public final void onFailure(int code, String msg) {
        CJLog.Companion.e("百川", "SDK初始化失败： code = " + code + ", msg = " + msg + ", 需要打包后再初始化");
    }

    @Override
    public final void onSuccess() {
        CJLog.Companion.e("百川", "SDK初始化成功");
    }
}
