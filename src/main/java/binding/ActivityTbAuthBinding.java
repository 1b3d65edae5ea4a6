package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityTbAuthBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView backView;

    public final TextView titleView;

    public final WebView webView;

    public ActivityTbAuthBinding(ConstraintLayout rootView, ImageView backView, TextView titleView, WebView webView) {
        this.rootView = rootView;
        this.backView = backView;
        this.titleView = titleView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
