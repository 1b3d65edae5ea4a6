package com.drareto.valsania.mine.withdrawal.act;

import ea.j_2;

import oa.l_2;

import pa.i_2;

import app.channelflow.internal.ToastUtil;

public final class SendCodeCallback extends i_2 implements l_2 {
    public final BindAlipayActivity activity;

    public SendCodeCallback(BindAlipayActivity bindAlipayActivity) {
        super(1);
        this.activity = bindAlipayActivity;
    }

    /**
     * Runs with a String result. It starts the countdown held by the activity and then shows the
     * success toast.
     */
    @Override
    public final Object invoke(Object obj) {
        String s = (String) obj;
        ((BindAlipayActivity.SendCodeTimer) this.activity.countdownTimer.getValue()).start();
        ToastUtil.showToast("验证码发送成功");
        return j_2.a;
    }
}
