package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogPhoneLoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView btnLeft;

    public final TextView btnRight;

    public final TextView tvContent;

    public final TextView tvTitle;

    public DialogPhoneLoginBinding(ConstraintLayout rootView, TextView btnLeft, TextView btnRight, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
