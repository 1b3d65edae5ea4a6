/*
 * Watches page loads in an authorization WebView. When a finished URL contains the auth callback
 * path but not redirect_uri, it records auth status 1, shows a success toast and finishes the host
 * activity. When a finished URL is the authorize page, it loads fallbackUrl instead.
 */
package app.init;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.channelflow.internal.ToastUtil;
import app.login.support.UserStore;

public final class AuthWebViewClient extends WebViewClient {

    /**
     * A null or empty value disables the reload from the authorize page.
     */
    public final String fallbackUrl;

    /**
     * Cast to Activity after a successful authorization, so it must be an Activity.
     */
    public final Context context;

    @Override
    public void onPageFinished(WebView view, String url) {
        if (url != null) {
            // Counts as success only when contains is false for redirect_uri and true for the auth path.
            if (!kotlin.text.StringsKt.contains(url, "redirect_uri", false) &&
                kotlin.text.StringsKt.contains(url, "/hqfast/api/tb/auth", false)) {
                UserStore.updateTbAuthStatus(1);
                ToastUtil.show("授权成功");
                ((Activity) this.context).finish();
            }

            // Runs independently of the success check for every non-null url.
            if (kotlin.text.StringsKt.contains(url, "taobao.com/authorize", false)) {
                String fallback = this.fallbackUrl;
                if (fallback != null && fallback.length() != 0 && view != null) {
                    view.loadUrl(fallback);
                }
            }

        }

        super.onPageFinished(view, url);
    }

    public AuthWebViewClient(Context context, String fallbackUrl) {
        this.context = context;
        this.fallbackUrl = fallbackUrl;
    }

}
