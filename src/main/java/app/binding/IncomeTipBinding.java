package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class IncomeTipBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvTip;

    public final TextView tvTipSecond;

    public final TextView tvTipThird;

    public IncomeTipBinding(FrameLayout rootView, TextView tvTip, TextView tvTipSecond, TextView tvTipThird) {
        this.rootView = rootView;
        this.tvTip = tvTip;
        this.tvTipSecond = tvTipSecond;
        this.tvTipThird = tvTipThird;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
