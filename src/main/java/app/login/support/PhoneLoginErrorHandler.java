package app.login.support;

import com.drareto.valsania.login.LoginForPhoneActivity;

/**
 * Failure path for a phone login request: clears the loading state only.
 */
public final class PhoneLoginErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginForPhoneActivity activity;

    public PhoneLoginErrorHandler(LoginForPhoneActivity loginForPhoneActivity) {
        super(1);
        this.activity = loginForPhoneActivity;
    }

    @Override
    public Object invoke(Object obj) {
        this.activity.getLoginService().hideLoading();
        return kotlin.Unit.INSTANCE;
    }
}
