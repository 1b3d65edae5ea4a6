package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebViewSystemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    public final WebView webView;

    public ActivityWebViewSystemBinding(LinearLayout rootView, ImageView ivBack, TextView tvSubtitle, TextView tvTitle, WebView webView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
