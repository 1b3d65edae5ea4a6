/*
 * A WebView whose two constructors both call initSettings right after super. initSettings stores
 * getSettings() in the public webSettings field, then turns on JavaScript, DOM storage, databases,
 * geolocation and file access. It also disables caching, fits pages with a wide viewport and
 * overview mode, and allows zoom without the built-in controls. It hides both scrollbars and
 * always allows mixed content. Remote content debugging is turned on only when the app is
 * debuggable.
 */
package com.drareto.valsania.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cj.common.web.CJWebView;

public final class TQWebView extends CJWebView {

    public WebSettings webSettings;

    public TQWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initSettings();
    }

    /**
     * setWebSettings must run first, because every later line reads the settings back through
     * getWebSettings.
     */
    public final void initSettings() {
        WebSettings settings = getSettings();
        setWebSettings(settings);
        // Zoom stays supported (see below) while the on-screen zoom controls stay off.
        getWebSettings().setBuiltInZoomControls(false);
        getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        getWebSettings().setUseWideViewPort(true);
        getWebSettings().setLoadWithOverviewMode(true);
        getWebSettings().setSavePassword(true);
        getWebSettings().setSaveFormData(true);
        getWebSettings().setJavaScriptEnabled(true);
        getWebSettings().setBlockNetworkImage(false);
        getWebSettings().setSupportZoom(true);
        // LOAD_NO_CACHE makes every load go to the network.
        getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getWebSettings().setDatabaseEnabled(true);
        getWebSettings().setGeolocationEnabled(true);
        getWebSettings().setDomStorageEnabled(true);
        getWebSettings().setAllowFileAccess(true);
        requestFocus();
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // Masks the application flags; for example, a debuggable build has FLAG_DEBUGGABLE set,
        // the masked value is nonzero, and debugging turns on.
        WebView.setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    public final void setWebSettings(WebSettings webSettings) {
        this.webSettings = webSettings;
    }

    /**
     * Applies the same settings as the two-argument constructor.
     */
    public TQWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initSettings();
    }

    public final WebSettings getWebSettings() {
        return webSettings;
    }
}
