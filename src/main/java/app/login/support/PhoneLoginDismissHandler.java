/*
 * Callback that ignores its argument and hides the login view model's loading indicator;
 * PhoneLoginClickListener passes it as apiRequest's second callback.
 */
package app.login.support;

import com.drareto.valsania.login.LoginForPhoneActivity;

public final class PhoneLoginDismissHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginForPhoneActivity activity;

    public PhoneLoginDismissHandler(LoginForPhoneActivity loginForPhoneActivity) {
        super(1);
        this.activity = loginForPhoneActivity;
    }

    @Override
    public Object invoke(Object obj) {
        this.activity.getLoginService().hideLoading();
        return kotlin.Unit.INSTANCE;
    }
}
