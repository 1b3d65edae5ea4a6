/*
 * Web client for the authorization page in NormalWebViewActivity. Links with a scheme other than
 * http or https go to JumpUtil, and the activity closes. Web links load in the view as usual. When
 * a page finishes, the loading indicator is hidden. A finished auth callback URL records tb
 * authorization, shows a success toast and closes the activity. On the taobao authorize page, the
 * activity's authJs, when non-empty, is loaded into the same view.
 */
package jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.NormalWebBinding;
import app.init.JumpUtil;
import app.login.support.UserStore;

import com.drareto.valsania.web.NormalWebViewActivity;
import com.cj.common.log.CJLog;

import app.channelflow.internal.ToastUtil;

import kotlin.text.StringsKt;

public final class AuthWebViewClient extends WebViewClient {
    public final NormalWebViewActivity activity;

    public AuthWebViewClient(NormalWebViewActivity normalWebViewActivity) {
        this.activity = normalWebViewActivity;
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (!(str != null && StringsKt.contains(str, "://", false) && !StringsKt.startsWith(str, "http://", false) && !StringsKt.startsWith(str, "https://", false))) {
            return super.shouldOverrideUrlLoading(webView, str);
        }
        JumpUtil.INSTANCE.openSchema(this.activity, str);
        this.activity.finish();
        return true;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        CJLog.Companion.dt("授权加载链接:", "Finished:".concat(str == null ? "" : str));
        this.activity.getPageService().hideLoading();
        // The URL must contain the auth path and must not contain "redirect_uri"; the status
        // stored is 1.
        if (str != null && !StringsKt.contains(str, "redirect_uri", false) && StringsKt.contains(str, "/hqfast/api/tb/auth", false)) {
            UserStore.updateTbAuthStatus(1);
            ToastUtil.showToast("授权成功");
            this.activity.finish();
        }
        // This check runs even when the block above has just called finish.
        if (str != null && StringsKt.contains(str, "taobao.com/authorize", false)) {
            String authJs = this.activity.authJs;
            if (authJs != null && authJs.length() != 0) {
                WebView webView2 = ((NormalWebBinding) this.activity.getBinding()).webView;
                String str2 = this.activity.authJs;
                if (str2 == null) {
                    str2 = "";
                }
                // The script string is passed to loadUrl unchanged, so it must be in a form
                // loadUrl accepts.
                webView2.loadUrl(str2);
            }
        }
        super.onPageFinished(webView, str);
    }
}
