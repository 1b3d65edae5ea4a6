package app.auth.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.drareto.valsania.auth.activity.TBAuthActivity;

import binding.ActivityTbAuthBinding;
import pa.h_2;
import textsplit.i_2;

public final class AuthWebChromeClient extends WebChromeClient {
    public final TBAuthActivity activity;

    public AuthWebChromeClient(TBAuthActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        // A null title leaves the current title text unchanged.
        if (title == null) {
            return;
        }
        String _title = i_2.D0(title, "http://", "", false);
        _title = i_2.D0(_title, "https://", "", false);
        String url = "";
        if (view != null) {
            url = view.getUrl();
            if (url == null) {
                url = "";
            }
        }
        url = i_2.D0(url, "http://", "", false);
        url = i_2.D0(url, "https://", "", false);
        // 标题只是页面地址时不显示
        if (!h_2.a(_title, url)) {
            ((ActivityTbAuthBinding) this.activity.getBinding()).titleView.setText(title);
        }
    }
}
