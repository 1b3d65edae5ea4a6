/*
 * Confirm-button handler for the bind-phone dialog. It shows loading and issues a
 * RegisterBindWxCoroutine with the phone, the SMS code, a fixed "1" and the activity's openId.
 * PhoneLoginDismissHandler is passed as apiRequest's second callback, and the LiveData result is
 * observed into PhoneLoginResultHandler.
 */
package app.login.support;

import android.view.View;

import com.drareto.valsania.login.LoginForPhoneActivity;

import app.home.category.LiveDataObserver;
import app.account.viewmodel.AccountViewModel;
import app.account.viewmodel.RegisterBindWxCoroutine;

public final class PhoneLoginClickListener implements View.OnClickListener {
    public final String account;
    public final LoginForPhoneActivity activity;
    public final String msgCode;

    public PhoneLoginClickListener(LoginForPhoneActivity loginForPhoneActivity, String str, String str2) {
        this.activity = loginForPhoneActivity;
        this.account = str;
        this.msgCode = str2;
    }

    @Override
    public void onClick(View view) {
        LoginForPhoneActivity loginForPhoneActivity = this.activity;
        loginForPhoneActivity.getLoginService().showLoading();
        AccountViewModel loginService = loginForPhoneActivity.getLoginService();
        // openId is read from the activity at click time rather than at construction, so the value
        // current when the user taps is the one sent.
        String str = loginForPhoneActivity.openId;
        String str2 = this.account;
        String str3 = this.msgCode;
        loginService.apiRequest(new RegisterBindWxCoroutine(loginService, str2, str3, "1", str, null), new PhoneLoginDismissHandler(loginForPhoneActivity)).observe(loginForPhoneActivity, new LiveDataObserver(new PhoneLoginResultHandler(loginForPhoneActivity), 9));
    }
}
