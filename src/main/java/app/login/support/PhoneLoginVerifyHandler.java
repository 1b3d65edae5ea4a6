/*
 * Branches three ways on a Boolean result, hiding loading first in every case. TRUE opens a
 * confirm dialog asking whether to bind the current nickname to the phone, and its right button
 * runs PhoneLoginClickListener. FALSE routes to the invite screen with the phone, the code and the
 * openId. Null shows an error toast.
 */
package app.login.support;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.login.LoginForPhoneActivity;

import app.dialog.LoginPhoneDialog;
import app.channelflow.internal.ToastUtil;

public final class PhoneLoginVerifyHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginForPhoneActivity activity;
    public final String msgCode;
    public final String phone;

    public PhoneLoginVerifyHandler(LoginForPhoneActivity loginForPhoneActivity, String str, String str2) {
        super(1);
        this.activity = loginForPhoneActivity;
        this.phone = str;
        this.msgCode = str2;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        LoginForPhoneActivity loginForPhoneActivity = this.activity;
        loginForPhoneActivity.getLoginService().hideLoading();
        // Boolean.TRUE.equals treats null as false without unboxing, so a null result reaches the
        // final else instead of throwing.
        boolean phoneRegistered = Boolean.TRUE.equals(bool);
        String str = this.msgCode;
        final String str2 = this.phone;
        if (phoneRegistered) {
            LoginPhoneDialog loginPhoneDialog = new LoginPhoneDialog(loginForPhoneActivity);
            // The dialog is shown first; its title, content and button labels are then written
            // through its binding.
            loginPhoneDialog.show();
            StringBuilder sb = new StringBuilder("您是否将该微信：");
            sb.append(loginForPhoneActivity.nickname);
            sb.append(" \n绑定该手机号：");
            sb.append(str2);
            final String str3 = sb.toString();
            PhoneLoginClickListener phoneLoginClickListener = new PhoneLoginClickListener(loginForPhoneActivity, str2, str);
            loginPhoneDialog.getBinding().btnRight.setOnClickListener(phoneLoginClickListener);
            loginPhoneDialog.getBinding().tvTitle.setText("绑定手机号");
            if (TextUtils.isEmpty(str3)) {
                loginPhoneDialog.getBinding().tvContent.setVisibility(8);
            } else {
                loginPhoneDialog.getBinding().tvContent.setText(str3);
            }
            loginPhoneDialog.getBinding().btnLeft.setText("取消");
            loginPhoneDialog.getBinding().btnRight.setText("确定");
        } else if (Boolean.FALSE.equals(bool)) {
            // This invite route also passes openId, which PhoneLoginFailureHandler's route to the
            // same path does not.
            ARouter.getInstance().build("/app/invite").withString("phone", str2).withString("msgCode", str).withString("openId", loginForPhoneActivity.openId).navigation();
        } else {
            ToastUtil.showToast("出错");
        }
        return kotlin.Unit.INSTANCE;
    }
}
