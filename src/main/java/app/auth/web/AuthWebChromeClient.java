/*
 * Shows each page title the WebView reports in the activity's title bar, except when the title is
 * only the page's own address.
 */
package app.auth.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.drareto.valsania.auth.activity.TBAuthActivity;

import binding.ActivityTbAuthBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AuthWebChromeClient extends WebChromeClient {
    public final TBAuthActivity activity;

    public AuthWebChromeClient(TBAuthActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        if (title == null) {
            return;
        }
        String _title = StringsKt.replace(title, "http://", "", false);
        _title = StringsKt.replace(_title, "https://", "", false);
        String url = "";
        if (view != null) {
            url = view.getUrl();
            if (url == null) {
                url = "";
            }
        }
        url = StringsKt.replace(url, "http://", "", false);
        url = StringsKt.replace(url, "https://", "", false);
        // 标题只是页面地址时不显示
        if (!Intrinsics.areEqual(_title, url)) {
            ((ActivityTbAuthBinding) this.activity.getBinding()).titleView.setText(title);
        }
    }
}
