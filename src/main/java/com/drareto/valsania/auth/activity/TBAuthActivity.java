/*
 * Opens a Taobao URL through the Baichuan AlibcTrade SDK, with this activity's bound web view as
 * the fallback page host; ARouter reaches the activity by the path "/app/tbAuth". initData first
 * injects tbUrl and tbJs from the intent extras. It then wires the back button and a JavaScript
 * bridge named "hqBridge" onto the web view, and only then calls openByUrl. Page loading, chrome
 * events and the trade result go to AuthWebViewClient, AuthWebChromeClient and AuthTradeCallback,
 * each given this activity. getViewBinding builds the binding that initData reads through
 * getBinding.
 */
package com.drareto.valsania.auth.activity;

import binding.ActivityTbAuthBinding;
import app.click.ClickDispatcher;
import androidx.viewbinding.ViewBindings;
import jsbridge.WebViewBridge;
import views.ViewLookup;
import app.auth.web.AuthTradeCallback;
import app.auth.web.AuthWebChromeClient;
import app.auth.web.AuthWebViewClient;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.drareto.valsania.base.TQBaseActivity;

import java.util.HashMap;

@Route(path = "/app/tbAuth")
public final class TBAuthActivity extends TQBaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Defaults to "" so a missing extra leaves an empty string, not null; the URL handed to
     * openByUrl.
     */
    @Autowired
    public String tbUrl = "";

    /**
     * Filled from the "tbJs" extra; nothing in this class reads it.
     */
    @Autowired
    public String tbJs = "";

    @Override
    public final void initData(Bundle bundle) {
        // Must run before tbUrl is read below, or openByUrl would receive the "" default.
        ARouter.getInstance().inject(this);
        ((ActivityTbAuthBinding) getBinding()).backView.setOnClickListener(new ClickDispatcher(this, 3));
        ((ActivityTbAuthBinding) getBinding()).webView.getSettings().setJavaScriptEnabled(true);
        ((ActivityTbAuthBinding) getBinding()).webView.addJavascriptInterface(new WebViewBridge(this, ((ActivityTbAuthBinding) getBinding()).webView), "hqBridge");
        final AlibcShowParams showParams = new AlibcShowParams();
        showParams.setBackUrl("alisdk://");
        showParams.setOpenType(OpenType.Native);
        showParams.setClientType("taobao");
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        // All three taoke values are empty strings, and the tracking map is passed empty.
        final AlibcTaokeParams taoKeParams = new AlibcTaokeParams("", "", "");
        final HashMap<String, String> trackParam = new HashMap<>(16);
        AlibcTrade.openByUrl(this, "", tbUrl, ((ActivityTbAuthBinding) getBinding()).webView, new AuthWebViewClient(this), new AuthWebChromeClient(this), showParams, taoKeParams, trackParam, new AuthTradeCallback(this));
    }

    @Override
    public final ViewBinding getViewBinding() {
        // Inflated with no parent, so the root itself becomes the binding's ConstraintLayout root.
        View view = getLayoutInflater().inflate(2131427392, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = 2131231140;
        ImageView backView = (ImageView) ViewBindings.findChildViewById(view, 2131231140);
        if (backView != null) {
            id = 2131231606;
            // The RelativeLayout must exist but is not kept in the binding.
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131231606) != null) {
                id = 2131232101;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131232101);
                if (textView != null) {
                    id = 2131232202;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131232202);
                    if (webView != null) {
                        return new ActivityTbAuthBinding((ConstraintLayout) view, backView, textView, webView);
                    }
                }
            }
        }
        // id holds the child whose lookup returned null, so the message names that view's
        // resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final int getStatusBarColor() {
        return 2131034406;
    }


    @Override
    public final boolean isImmersive() {
        // Always true; how it is applied is left to the base class.
        return true;
    }
}
