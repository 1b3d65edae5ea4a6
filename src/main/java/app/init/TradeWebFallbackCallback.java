/*
 * Trade-open callback. On failure it routes to the in-app web page at /app/normalWeb with the url
 * and auth_js extras, unless the app is in the background. On success it shows the result type in
 * a toast and records auth status 1, the same value AuthWebViewClient sets.
 */
package app.init;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

import app.channelflow.internal.ToastUtil;
import app.login.support.UserStore;
import app.util.CollectionUtils;

public final class TradeWebFallbackCallback implements AlibcTradeCallback {

    public final String url;

    public final String authJs;

    @Override
    public void onFailure(int code, String msg) {
        // Nothing opens while the app is in the background.
        if (!CollectionUtils.INSTANCE.isInBackground()) {
            Postcard postcard = ARouter.getInstance().build("/app/normalWeb");
            postcard.withString("url", this.url)
                .withString("auth_js", this.authJs)
                .navigation();
        }
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult result) {
        StringBuilder sb = new StringBuilder("open success: code = ");
        // A null result shows "null" in the toast instead of throwing.
        sb.append(result == null ? null : result.resultType);
        ToastUtil.show(sb.toString());
        UserStore.updateTbAuthStatus(1);
    }

    public TradeWebFallbackCallback(String url, String authJs) {
        this.url = url;
        this.authJs = authJs;
    }

}
