/*
 * Kotlin one-argument function that, on invoke, starts the countdown timer held by the given
 * BindAlipayActivity, shows a success toast, then returns Unit.
 */
package com.drareto.valsania.mine.withdrawal.act;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.channelflow.internal.ToastUtil;

public final class SendCodeCallback extends Lambda implements Function1 {
    public final BindAlipayActivity activity;

    public SendCodeCallback(BindAlipayActivity bindAlipayActivity) {
        super(1);
        this.activity = bindAlipayActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String, so any other type throws ClassCastException.
        String s = (String) obj;
        ((BindAlipayActivity.CodeCountDownTimer) this.activity.countDownTimer.getValue()).start();
        ToastUtil.showToast("验证码发送成功");
        return Unit.INSTANCE;
    }
}
