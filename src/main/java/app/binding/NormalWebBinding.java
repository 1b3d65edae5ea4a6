package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.drareto.valsania.base.TQWebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;

public final class NormalWebBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RelativeLayout titleBar;

    public final ImageView backButton;

    public final TextView tvTitle;

    public final TextView feedbackView;

    public final TQWebView webView;

    private NormalWebBinding(LinearLayout rootView, RelativeLayout titleBar, ImageView backButton, TextView tvTitle, TextView feedbackView, TQWebView webView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.backButton = backButton;
        this.tvTitle = tvTitle;
        this.feedbackView = feedbackView;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static NormalWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NormalWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NormalWebBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id;
        missingId: {
            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.feedback_view;
            TextView feedbackView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackView == null) {
                break missingId;
            }

            id = R.id.web_view;
            TQWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new NormalWebBinding((LinearLayout) rootView, titleBar, backButton, tvTitle, feedbackView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
