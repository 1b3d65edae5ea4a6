/*
 * Trade-open callback that falls back to opening the stored url through JumpUtil.openSchema with
 * the stored context when opening fails. Success does nothing.
 */
package app.init;

import android.content.Context;

import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;


public final class TradeFallbackCallback implements AlibcTradeCallback {

    public final String url;

    public final Context context;

    /**
     * The failure code and message are not consulted.
     */
    @Override
    public void onFailure(int code, String msg) { JumpUtil.INSTANCE.openSchema(this.context, this.url); }

    @Override
    public void onTradeSuccess(AlibcTradeResult result) {}

    public TradeFallbackCallback(Context context, String url) {
        this.context = context;
        this.url = url;
    }

}
