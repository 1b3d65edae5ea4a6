package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class IncomeTipBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvContent;

    public final TextView ivClose;

    public final TextView tvTitle;

    public IncomeTipBinding(FrameLayout rootView, TextView tvContent, TextView ivClose, TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
