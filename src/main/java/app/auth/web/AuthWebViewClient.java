/*
 * Watches finished page loads in the auth WebView. A load of the auth callback path marks the user
 * authorized, shows a toast and closes the activity. A load of the authorize page gets the
 * activity's tbJs passed to loadUrl.
 */
package app.auth.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drareto.valsania.auth.activity.TBAuthActivity;
import com.cj.common.log.CJLog;

import app.channelflow.internal.ToastUtil;
import app.login.support.UserStore;
import kotlin.text.StringsKt;

public final class AuthWebViewClient extends WebViewClient {
    public final TBAuthActivity activity;

    public AuthWebViewClient(TBAuthActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        CJLog.Companion.e("百川", "onPageFinished" + url);
        boolean isAuthorizeUrl = false;
        // A URL containing redirect_uri never counts as success, even if it also holds
        // /hqfast/api/tb/auth. So an authorize URL whose redirect parameter names that path is not
        // taken for the callback itself. Matching is case-sensitive.
        if (url == null || (StringsKt.contains(url, "redirect_uri", false))) {
            isAuthorizeUrl = false;
        } else if (url != null && (StringsKt.contains(url, "/hqfast/api/tb/auth", false))) {
            isAuthorizeUrl = true;
        }
        if (isAuthorizeUrl) {
            UserStore.updateTbAuthStatus(1);
            ToastUtil.show("授权成功");
            this.activity.finish();
        }

        boolean isTaobaoAuthorize = false;
        // Checked independently of the success branch, so it runs even after finish() has been
        // called above.
        if (url != null && StringsKt.contains(url, "taobao.com/authorize", false)) {
            isTaobaoAuthorize = true;
        }
        if (isTaobaoAuthorize) {
            // 淘宝授权页加载授权脚本
            String js = this.activity.tbJs;
            boolean empty = js == null || js.length() == 0;
            // A null or empty tbJs, or a null WebView, skips the call.
            if (!empty && webView != null) {
                webView.loadUrl(this.activity.tbJs);
            }
        }
        super.onPageFinished(webView, url);
    }
}
