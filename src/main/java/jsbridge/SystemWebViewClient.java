/*
 * Web client for SystemWebViewActivity. It leaves link handling to the default, so pages load in
 * the view itself. After each page finishes, it logs the URL and hides the loading indicator of
 * the activity's view model.
 */
package jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drareto.valsania.web.SystemWebViewActivity;
import com.cj.common.log.CJLog;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;

public final class SystemWebViewClient extends WebViewClient {
    public final SystemWebViewActivity activity;

    public SystemWebViewClient(SystemWebViewActivity systemWebViewActivity) {
        this.activity = systemWebViewActivity;
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // A null URL throws here. Otherwise the default returns false, so WebView loads the link.
        Intrinsics.checkNotNullParameter(str, "p1");
        return super.shouldOverrideUrlLoading(webView, str);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        CJLog.Companion.dt("加载链接:", "Finished:".concat(str == null ? "" : str));
        // The indicator is hidden only after the default handling has run.
        super.onPageFinished(webView, str);
        ((BaseViewModel) this.activity.apiService.getValue()).hideLoading();
    }
}
