/*
 * One-argument Kotlin function bound to a LoginForPhoneActivity. Invoking it starts that
 * activity's lazily created countdown timer and shows a toast, then returns Unit.
 */
package com.drareto.valsania.login;

import app.channelflow.internal.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Starts the resend countdown and tells the user the code was sent.
public final class SendCodeCallback extends Lambda implements Function1 {
    public SendCodeCallback( final LoginForPhoneActivity phoneLoginActivity) {
        // super(1) declares an arity of one, matching Function1.
        super(1);
        this.activity = phoneLoginActivity;
    }

    @Override
    public final Object invoke(final Object result) {
        // A non-String argument makes this cast throw ClassCastException, while null passes. The
        // value is not used afterwards.
        final String it = (String)result;
        ((LoginForPhoneActivity.CodeCountDownTimer)this.activity.countDownTimer.getValue()).start();
        ToastUtil.showToast((CharSequence)"验证码发送成功");
        return Unit.INSTANCE;
    }

    public final LoginForPhoneActivity activity;
}
