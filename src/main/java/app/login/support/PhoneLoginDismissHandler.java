package app.login.support;

import com.drareto.valsania.login.LoginForPhoneActivity;

/**
 * Clears loading on failure of the bind request; the screen stays open.
 */
public final class PhoneLoginDismissHandler extends pa.i_2 implements oa.l_2 {
    public final LoginForPhoneActivity activity;

    public PhoneLoginDismissHandler(LoginForPhoneActivity loginForPhoneActivity) {
        super(1);
        this.activity = loginForPhoneActivity;
    }

    @Override
    public Object invoke(Object obj) {
        this.activity.getLoginService().hideLoading();
        return ea.j_2.a;
    }
}
