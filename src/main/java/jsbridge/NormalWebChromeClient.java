/*
 * Chrome client for NormalWebViewActivity. It puts each non-empty page title in the activity's
 * title view and logs every title. It answers a page's file request by opening the system content
 * picker. The file callback is stored on the activity before the picker starts, so it is in place
 * when the result with REQUEST_CODE_FILE comes back.
 */
package jsbridge;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.binding.NormalWebBinding;

import com.drareto.valsania.web.NormalWebViewActivity;
import com.cj.common.log.CJLog;

public final class NormalWebChromeClient extends WebChromeClient {
    public final NormalWebViewActivity activity;

    public NormalWebChromeClient(NormalWebViewActivity normalWebViewActivity) {
        this.activity = normalWebViewActivity;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        boolean z = false;
        // A null or empty title leaves the previous title on screen, but it is still logged.
        if (str == null || str.length() == 0) {
            z = true;
        }
        if (!z) {
            ((NormalWebBinding) this.activity.getBinding()).tvTitle.setText(str);
        }
        CJLog.Companion.dt("网页标题:", "title:".concat(str == null ? "" : str));
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        CJLog.Companion companion = CJLog.Companion;
        companion.i("webview 文件选择2：" + webView + ',' + valueCallback + ',' + fileChooserParams);
        NormalWebViewActivity normalWebViewActivity = this.activity;
        normalWebViewActivity.filePathCallback = valueCallback;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        // Any MIME type is accepted and only openable content is offered; the page's
        // FileChooserParams are logged but not used.
        intent.setType("*/*");
        intent.addCategory("android.intent.category.OPENABLE");
        normalWebViewActivity.startActivityForResult(intent, NormalWebViewActivity.REQUEST_CODE_FILE);
        // Returning true tells WebView that the stored callback will be answered.
        return true;
    }
}
