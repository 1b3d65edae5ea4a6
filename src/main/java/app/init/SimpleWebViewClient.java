/*
 * WebView client that adds nothing beyond the default page-finished handling.
 */
package app.init;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SimpleWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) { super.onPageFinished(view, url); }

}
