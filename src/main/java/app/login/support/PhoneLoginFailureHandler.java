/*
 * Throwable callback for phone login that always hides loading first. Only an HttpException whose
 * code is 40447 routes to "/app/invite", carrying the phone and SMS code given at construction.
 * Any other error ends with loading hidden and no navigation.
 */
package app.login.support;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.login.LoginForPhoneActivity;
import com.cj.common.http.exception.HttpException;

public final class PhoneLoginFailureHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final LoginForPhoneActivity activity;
    public final String msgCode;
    public final String phone;

    public PhoneLoginFailureHandler(LoginForPhoneActivity loginForPhoneActivity, String str, String str2) {
        super(1);
        this.activity = loginForPhoneActivity;
        this.phone = str;
        this.msgCode = str2;
    }

    @Override
    public kotlin.Unit invoke(Throwable obj) {
        Throwable th = (Throwable) obj;
        this.activity.getLoginService().hideLoading();
        if (th instanceof HttpException) {
            if (((HttpException) th).getCode() == 40447) {
                ARouter.getInstance().build("/app/invite").withString("phone", this.phone).withString("msgCode", this.msgCode).navigation();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
