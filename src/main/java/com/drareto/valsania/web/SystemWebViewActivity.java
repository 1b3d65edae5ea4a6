/*
 * A routed screen at /app/system/normalWeb that loads the launching intent's "url" extra into a
 * WebView with JavaScript enabled. SystemWebLauncher.openUrl navigates here with that extra.
 * initData attaches the bridge's web and chrome clients, loads the page and starts the account
 * view model's fetch. The hardware Back key steps back through WebView history, and goBackOrFinish
 * finishes the activity once no history is left. onActivityResult hands a picked file back to the
 * page through filePathCallback.
 */
package com.drareto.valsania.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.account.viewmodel.AccountViewModel;
import databinding.ActivityWebViewSystemBinding;
import app.ui.click.ViewClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.R;
import com.drareto.valsania.base.TQBaseActivity;
import com.cj.common.log.CJLog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 系统WebView活动
 *
 */
@Route(path = "/app/system/normalWeb")
public final class SystemWebViewActivity extends TQBaseActivity<ActivityWebViewSystemBinding> {
    public static final int COMPANION_ID = 0;
    /**
     * Built lazily on the first getValue through bindViewModel, which happens in initData.
     */
    public final Lazy apiService;
    public String currentUrl;
    /**
     * Serves as the request code that onActivityResult matches, with value 1.
     */
    public final int sourceType;
    /**
     * The page's pending file-chooser callback, answered at most once and then cleared.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public static final class SystemWebLauncher {
        /**
         * 打开URL
         * @param url URL地址
         */
        public static void openUrl(final String url) {
            // The path matches this activity's @Route. A null url still navigates, and initData
            // then loads no page.
            ARouter.getInstance()
                .build("/app/system/normalWeb")
                .withString("url", url)
                .navigation();
        }
    }

    public SystemWebViewActivity() {
        this.sourceType = 1;
        final class ViewModelLoader extends Lambda<AccountViewModel> implements Function0<AccountViewModel> {
            ViewModelLoader() {
                super(0);
            }

            @Override
            public AccountViewModel invoke() {
                return (AccountViewModel) SystemWebViewActivity.this.bindViewModel(AccountViewModel.class);
            }
        }
        this.apiService = kotlin.LazyKt.lazy(new ViewModelLoader());
    }

    /**
     * 初始化数据
     * @param savedInstanceState 保存的状态
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        // 设置WebView支持JavaScript
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        // Any exception in this block is logged and swallowed, so hiding the subtitle and setting
        // the back listener still run. An exception from loadUrl also skips fetchData.
        try {
            // 从Intent获取URL
            this.currentUrl = getIntent().getStringExtra("url");
            // 设置WebView客户端和Chrome客户端
            getBinding().webView.setWebViewClient(new jsbridge.SystemWebViewClient(this));
            getBinding().webView.setWebChromeClient(new jsbridge.SystemWebChromeClient(this));
            // 加载URL
            String str = this.currentUrl;
            // A missing url skips loading, but the account fetch still starts.
            if (str != null) {
                getBinding().webView.loadUrl(str);
            }
            ((AccountViewModel) this.apiService.getValue()).fetchData();
        } catch (Exception e) {
            // 打印异常
            CJLog.Companion.d(e);
        }
        // 隐藏副标题
        getBinding().tvSubtitle.setVisibility(8);
        // 设置返回按钮点击事件
        getBinding().ivBack.setOnClickListener(new ViewClickListener(this, 19));
    }

    /**
     * 获取ViewBinding
     * @return ActivityWebViewSystemBinding
     */
    @Override
    public final ActivityWebViewSystemBinding getViewBinding() {
        // Inflated without a parent. Each required child is then looked up in order, and i holds
        // the id being checked so the exception names the first missing view.
        View inflate = getLayoutInflater().inflate(2131427391, (ViewGroup) null, false);
        int i = R.id.iv_back;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_back);
        if (imageView != null) {
            i = R.id.rl_top_title;
            RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rl_top_title);
            if (relativeLayout != null) {
                i = 2131232046;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131232046);
                if (textView != null) {
                    i = 2131232101;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131232101);
                    if (textView2 != null) {
                        i = R.id.web_view;
                        WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.web_view);
                        if (webView != null) {
                            return new ActivityWebViewSystemBinding((LinearLayout) inflate, imageView, textView, textView2, webView);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page's file chooser is answered once: the picked file, or none when nothing was picked.
        if (requestCode == this.sourceType && this.filePathCallback != null) {
            Uri uri = data == null ? null : data.getData();
            this.filePathCallback.onReceiveValue(resultCode == RESULT_OK && uri != null ? new Uri[]{uri} : new Uri[0]);
            // Clearing the reference stops a later result with the same request code from calling
            // the already answered callback.
            this.filePathCallback = null;
        }
    }

    /**
     * 处理按下事件
     * @param i KeyCode
     * @param keyEvent 事件
     * @return 是否处理
     */
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is Back. Other keys, or Back with no WebView history, go to the default
        // handling.
        if (i != 4 || !getBinding().webView.canGoBack()) {
            return super.onKeyDown(i, keyEvent);
        }
        goBackOrFinish();
        return true;
    }

    /**
     * 后退或结束Activity
     */
    public final void goBackOrFinish() {
        // canGoBack is checked again here, so a direct call finishes the activity when there is no
        // history to step back through.
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 获取状态栏颜色
     * @return 颜色资源ID
     */
    @Override
    public final int getStatusBarColor() {
        return 2131034406;
    }
}
