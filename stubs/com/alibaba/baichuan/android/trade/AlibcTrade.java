// Stand-in for Alibaba Baichuan's AlibcTrade (com.alibaba.baichuan, not served). The trade service isn't
// here: a trade page opens nothing, and the caller's AlibcTradeCallback hears so through onFailure on the
// main thread.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public final class AlibcTrade {
    private AlibcTrade() {
    }

    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> trackParams, final AlibcTradeCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onFailure(-1, "Baichuan trade not available: " + url));
        return -1;
    }
}
