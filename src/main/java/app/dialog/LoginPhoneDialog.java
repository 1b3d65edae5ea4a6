package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drareto.valsania.login.LoginForPhoneActivity;
import com.cj.common.base.BaseDialog;

import app.binding.DialogPhoneLoginBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.click.ViewClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-button prompt; only the left button is wired to a plain dismiss.
 */
public final class LoginPhoneDialog extends BaseDialog {

    public static final int TYPE = 0;

    public LoginPhoneDialog(LoginForPhoneActivity loginForPhoneActivity) {
        super(loginForPhoneActivity);
        Intrinsics.checkNotNullParameter(loginForPhoneActivity, "mContext");
    }

    @Override
    public final ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(2131427436, (ViewGroup) null, false);
        int i = 2131230882;
        // i is updated before each lookup so the exception names the first missing view; lookup
        // order matches the binding constructor's arguments.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131230882);
        if (textView != null) {
            i = 2131230884;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131230884);
            if (textView2 != null) {
                i = 2131232101;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131232101);
                if (textView3 != null) {
                    i = 2131232102;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131232102);
                    if (textView4 != null) {
                        // The root is cast to ConstraintLayout, so changing the layout's root type
                        // throws ClassCastException here.
                        return new DialogPhoneLoginBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData(Bundle bundle) {
        // Tapping outside closes this dialog, unlike MainPromptDialog.
        setCanceledOnTouchOutside(true);
        DialogPhoneLoginBinding dialogPhoneLoginBinding = (DialogPhoneLoginBinding) getBinding();
        // Index 0 must stay paired with LoginPhoneDialog in DialogClickListener.
        dialogPhoneLoginBinding.btnLeft.setOnClickListener(new DialogClickListener(this, 0));
        dialogPhoneLoginBinding.btnRight.setOnClickListener(new ViewClickListener(this, 10));
    }
}
