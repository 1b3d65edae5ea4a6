/*
 * Handles the result of opening the trade/authorization flow for a TBAuthActivity. On failure it
 * falls back to an in-app web page routed through ARouter, passing the activity's tbUrl and tbJs,
 * and then closes the activity. On success it records auth status 1 in UserStore and leaves the
 * activity open.
 */
package app.auth.web;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.drareto.valsania.auth.activity.TBAuthActivity;
import com.cj.common.log.CJLog;

import app.util.CollectionUtils;
import app.channelflow.internal.ToastUtil;
import app.login.support.UserStore;

public final class AuthTradeCallback implements AlibcTradeCallback {
    public final TBAuthActivity activity;

    public AuthTradeCallback(TBAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(int code, String msg) {
        // Nothing happens while isInBackground reports true, so the activity stays open and no
        // fallback page is pushed; the fallback route and finish() run only when it reports false.
        if (!CollectionUtils.INSTANCE.isInBackground()) {
            CJLog.Companion.e("百川", "open fail: code = " + code + ", msg = " + msg);
            ARouter.getInstance()
                    .build("/app/web")
                    .withString("url", activity.tbUrl)
                    .withString("auth_js", activity.tbJs)
                    .navigation();
            activity.finish();
        }
    }

    @Override
    public final void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
        // resultType is read null-safely, so a null result logs and toasts the text "null" and
        // still sets the status to 1.
        CJLog.Companion.e("百川", "open success: code = " + (alibcTradeResult == null ? null : alibcTradeResult.resultType));
        ToastUtil.show("open success: code = " + (alibcTradeResult == null ? null : alibcTradeResult.resultType));
        UserStore.updateTbAuthStatus(1);
    }
}
