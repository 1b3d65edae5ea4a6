/*
 * Function object run with the result of the bind or change request. It picks its toast from the
 * activity's bindType and posts the account and name it was constructed with on the
 * add_alipay_account LiveEventBus channel. It then finishes the activity, and it returns Unit.
 */
package com.drareto.valsania.mine.withdrawal.act;

import app.channelflow.internal.ToastUtil;

import com.drareto.valsania.mine.withdrawal.entity.AlipayAccount;
import com.drareto.valsania.mine.withdrawal.entity.EditWithdrawAccount;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Shows the result, publishes the new account and closes the screen.
public final class BindResultCallback extends Lambda implements Function1 {
    public final BindAlipayActivity activity;
    public final String account;
    public final String name;

    public BindResultCallback(BindAlipayActivity bindAlipayActivity, String str, String str2) {
        // The argument 1 is the arity passed to Lambda, matching the single parameter of
        // Function1.
        super(1);
        this.activity = bindAlipayActivity;
        this.account = str;
        this.name = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        EditWithdrawAccount editWithdrawAccount = (EditWithdrawAccount) obj;
        // Only "1" selects the bind message; any other bindType takes the change branch.
        if (Intrinsics.areEqual(this.activity.bindType, "1")) {
            ToastUtil.showToast("已完成支付宝账号绑定");
        } else {
            ToastUtil.showToast("支付宝账号修改成功");
        }
        // The posted values come from the constructor fields, not from the result object passed to
        // invoke.
        LiveEventBus.get("add_alipay_account").post(new AlipayAccount(this.account, this.name));
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
