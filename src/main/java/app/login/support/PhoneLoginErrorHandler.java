/*
 * Throwable callback that only hides the login loading indicator and returns Unit; it never
 * inspects the error and never navigates.
 */
package app.login.support;

import com.drareto.valsania.login.LoginForPhoneActivity;

public final class PhoneLoginErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final LoginForPhoneActivity activity;

    public PhoneLoginErrorHandler(LoginForPhoneActivity loginForPhoneActivity) {
        super(1);
        this.activity = loginForPhoneActivity;
    }

    @Override
    public kotlin.Unit invoke(Throwable obj) {
        this.activity.getLoginService().hideLoading();
        return kotlin.Unit.INSTANCE;
    }
}
