package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cj.common.view.CJClearEditText;

public final class PhoneLoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView submitButton;

    public final EditText codeEdit;

    public final CJClearEditText phoneEdit;

    public final ImageView headerIcon;

    public final TextView loginTip;

    public final TextView titleView;

    public final TextView codeButton;

    public PhoneLoginBinding(ConstraintLayout rootView, TextView submitButton, EditText codeEdit, CJClearEditText phoneEdit, ImageView headerIcon, TextView loginTip, TextView titleView, TextView codeButton) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
        this.headerIcon = headerIcon;
        this.loginTip = loginTip;
        this.titleView = titleView;
        this.codeButton = codeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
