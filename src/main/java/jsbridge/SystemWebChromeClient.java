/*
 * Chrome client for SystemWebViewActivity. It shows each non-empty page title in the activity's
 * title view and logs every title. It answers a page's file request by storing the callback on the
 * activity and opening the system content picker for openable content of any type.
 */
package jsbridge;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import databinding.ActivityWebViewSystemBinding;

import com.drareto.valsania.web.SystemWebViewActivity;
import com.cj.common.log.CJLog;

public final class SystemWebChromeClient extends WebChromeClient {
    public final SystemWebViewActivity activity;

    public SystemWebChromeClient(SystemWebViewActivity systemWebViewActivity) {
        this.activity = systemWebViewActivity;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        boolean z = false;
        // A null or empty title keeps the previous title on screen, but it is still logged.
        if (str == null || str.length() == 0) {
            z = true;
        }
        if (!z) {
            ((ActivityWebViewSystemBinding) this.activity.getBinding()).tvTitle.setText(str);
        }
        CJLog.Companion.dt("网页标题:", "title:".concat(str == null ? "" : str));
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        CJLog.Companion companion = CJLog.Companion;
        companion.i("webview 文件选择2：" + webView + ',' + valueCallback + ',' + fileChooserParams);
        SystemWebViewActivity systemWebViewActivity = this.activity;
        // The callback is kept on the activity, which answers it with the picked result.
        systemWebViewActivity.filePathCallback = valueCallback;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.addCategory("android.intent.category.OPENABLE");
        // The activity's sourceType serves as the request code, so the picked result comes back
        // under that value rather than under a fixed file code.
        systemWebViewActivity.startActivityForResult(intent, systemWebViewActivity.sourceType);
        // Returning true tells WebView that the stored callback will be answered.
        return true;
    }
}
