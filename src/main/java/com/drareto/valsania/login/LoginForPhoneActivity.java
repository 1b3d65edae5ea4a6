/*
 * Screen where a user enters a phone number and a verification code, either to log in or, when an
 * openId was routed in, to bind a phone. getViewBinding inflates the layout and checks that every
 * required view exists. initData then injects the routed extras, picks the login or bind labels
 * from openId, and wires text watchers and click listeners onto the bound views. A nested
 * countdown timer is created lazily on first use, and SendCodeCallback starts it. While it runs,
 * it locks the code button and phone field for 60 seconds, and onDestroy cancels it if it was ever
 * created. bindPushAlias registers a user's push alias with the push SDK when both the alias and
 * its type are present.
 */
package com.drareto.valsania.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.R;
import com.drareto.valsania.base.TQBaseActivity;
import com.drareto.valsania.login.entity.User;
import com.cj.common.view.CJClearEditText;
import com.umeng.message.PushAgent;

import app.account.viewmodel.AccountViewModel;
import app.binding.PhoneLoginBinding;
import androidx.viewbinding.ViewBindings;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click2.NavigationCallback;
import app.dialog2.DispatchRunnable;
import app.listener.ActivityClickListener;
import app.login.support.CodeInputWatcher;
import app.login.support.PhoneInputWatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

@Route(path = "/app/appLogin")
public final class LoginForPhoneActivity extends TQBaseActivity<PhoneLoginBinding> {
    public static final int MODE_PHONE = 0;

    public boolean hasPhone;
    public boolean hasCode;
    /**
     * Runs for 60 seconds in one-second ticks. While running it disables the code button and the
     * phone field; on finish it restores the send-code label and re-enables both.
     */
    public static final class CodeCountDownTimer extends CountDownTimer {
        public final TextView codeButton;
        public final EditText phoneEdit;

        public CodeCountDownTimer(TextView codeButton, CJClearEditText phoneEdit) {
            // The total is 60,000 ms at 1,000 ms intervals. The first tick arrives with just under
            // 60,000 ms left, so after truncating division the first label shows 59.
            super(60 * 1000L, 1000L);
            this.codeButton = codeButton;
            this.phoneEdit = phoneEdit;
        }

        @Override
        public final void onFinish() {
            if (this.codeButton != null) {
                this.codeButton.setText(R.string.login_str_send_code);
            }

            if (this.codeButton != null) {
                this.codeButton.setClickable(true);
            }

            if (this.phoneEdit != null) {
                this.phoneEdit.setEnabled(true);
            }

        }

        @Override
        public final void onTick(long millisUntilFinished) {
            if (this.codeButton != null) {
                // Integer division truncates toward zero, so 4,600 ms left renders as 4 followed
                // by the fixed suffix text.
                this.codeButton.setText((millisUntilFinished / 1000L) + "s后重新获取");
            }

            if (this.codeButton != null) {
                // This is reapplied on every tick, so the button and phone field stay locked for
                // the whole countdown, even if something else re-enabled them in between.
                this.codeButton.setClickable(false);
            }

            if (this.phoneEdit != null) {
                this.phoneEdit.setEnabled(false);
            }

        }
    }


    /**
     * The view model comes from bindViewModel on the first getLoginService call, so it is not
     * resolved while the activity is still being constructed.
     */
    public final Lazy loginService = LazyKt.lazy((new Function0<AccountViewModel>() {
        public final AccountViewModel invoke() {
            return ((AccountViewModel)LoginForPhoneActivity.this.bindViewModel(AccountViewModel.class));
        }
    }));
    /**
     * Reads the binding when first accessed, so the first use must come after the binding exists.
     * It is public so SendCodeCallback can reach and start it.
     */
    public final Lazy countDownTimer = LazyKt.lazy((new Function0<CodeCountDownTimer>() {
        public final CodeCountDownTimer invoke() {
            final LoginForPhoneActivity activity = LoginForPhoneActivity.this;
            return new CodeCountDownTimer(((PhoneLoginBinding) activity.getBinding()).codeButton, ((PhoneLoginBinding) activity.getBinding()).phoneEdit);
        }
    }));
    /**
     * The first call runs the lazy initialiser above; every later call returns that same instance.
     */
    public final AccountViewModel getLoginService() {
        return (AccountViewModel)this.loginService.getValue();
    }
    /**
     * The generated injector fills this from the extra of the same name. The empty-string default
     * selects the phone-login branch in initData.
     */
    @Autowired(
            name = "openId"
    )
    public String openId = "";

    @Autowired(
            name = "nickname"
    )
    public String nickname = "";

    @Override
    public final void initData(Bundle bundle) {
        // This must run before the openId check below; otherwise openId is still its empty default
        // and the bind mode is never chosen.
        ARouter.getInstance().inject((Object)this);
        // An empty openId means plain login with the tip VISIBLE (0). Any other value means the
        // bind flow with the tip GONE (8).
        if (this.openId.length() == 0) {
            ((PhoneLoginBinding) this.getBinding()).submitButton.setText((CharSequence)"登录");
            ((PhoneLoginBinding) this.getBinding()).loginTip.setVisibility(0);
            ((PhoneLoginBinding) this.getBinding()).titleView.setText((CharSequence)"手机号登录");
        } else {
            ((PhoneLoginBinding) this.getBinding()).submitButton.setText((CharSequence)"下一步");
            ((PhoneLoginBinding) this.getBinding()).loginTip.setVisibility(8);
            ((PhoneLoginBinding) this.getBinding()).titleView.setText((CharSequence)"绑定手机号");
        }

        PhoneLoginBinding binding = ((PhoneLoginBinding)this.getBinding());
        // Each watcher and listener receives this activity, and the submit handler also receives
        // the binding, so they can act on its fields and views.
        binding.codeEdit.addTextChangedListener((TextWatcher)(new CodeInputWatcher(this)));
        binding.phoneEdit.addTextChangedListener((TextWatcher)(new PhoneInputWatcher(this)));
        binding.codeButton.setOnClickListener((OnClickListener)(new ActivityClickListener(this, 18)));
        binding.headerIcon.setOnClickListener((OnClickListener)(new ClickDispatcher(this, 18)));
        binding.submitButton.setOnClickListener((OnClickListener)(new ClickDispatcher2(17, this, binding)));
        // Focus moves to the phone field immediately. The runnable posted next runs on the main
        // thread 400 ms later and is given the same view.
        final View focusView = ((PhoneLoginBinding)this.getBinding()).phoneEdit;
        focusView.requestFocus();
        (new Handler(Looper.getMainLooper())).postDelayed((Runnable)(new DispatchRunnable(2, this, focusView)), 400L);
    }

    @Override
    public final PhoneLoginBinding getViewBinding() {
        // Inflated with no parent and without attaching, so the root is the layout's own top view,
        // which is then cast to ConstraintLayout.
        final View rootView = getLayoutInflater().inflate(R.layout.login_phone, null, false);
        final ConstraintLayout rootLayout = (ConstraintLayout)rootView;
        // missingId always holds the ID currently being looked up. For example, if et_code is
        // absent, the nested checks fall through with missingId set to R.id.et_code, and that ID
        // is named in the exception.
        int missingId = R.id.btn_get_code;

        final TextView codeButton = (TextView)ViewBindings.findChildViewById(rootView, R.id.btn_get_code);
        if (codeButton != null) {
            missingId = R.id.et_code;

            final EditText codeEdit = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_code);
            if (codeEdit != null) {
                missingId = R.id.et_phone;

                final CJClearEditText phoneEdit = (CJClearEditText) ViewBindings.findChildViewById(rootView, R.id.et_phone);
                if (phoneEdit != null) {
                    missingId = R.id.iv_header_icon;

                    final ImageView headerIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_header_icon);
                    if (headerIcon != null) {
                        missingId = R.id.title;

                        final TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, R.id.title);
                        if (titleView != null) {
                            missingId = R.id.tv_login_tip;

                            final TextView loginTip = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_login_tip);
                            if (loginTip != null) {
                                missingId = R.id.tv_submit;

                                final TextView submitButton = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_submit);
                                if (submitButton != null) {
                                    // The views are passed in the constructor's parameter order,
                                    // which differs from the order they were looked up in.
                                    return new PhoneLoginBinding(rootLayout, submitButton, codeEdit, phoneEdit, headerIcon, loginTip, titleView, codeButton);
                                }
                            }
                        }
                    }
                }

            }

        }
        // getResourceName gives the full package:type/name form, so the message identifies the
        // exact missing view.
        final String error = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(error));
    }

    @Override
    public final boolean isImmersive() {
        return true;
    }

    @Override
    public void onDestroy() {
        // isInitialized avoids constructing a timer, and touching the binding, just to cancel it.
        // Cancelling before super.onDestroy stops further onTick and onFinish calls on views being
        // torn down.
        if (this.countDownTimer.isInitialized()) {
            ((CodeCountDownTimer) this.countDownTimer.getValue()).cancel();
        }
        super.onDestroy();
    }

    /**
     * A null user, or an alias or type that is null or empty, skips registration without any
     * error. The activity only serves as the Context for PushAgent.
     */
    public static final void bindPushAlias( LoginForPhoneActivity activity,  User user) {
        if(user!=null){
            if (!TextUtils.isEmpty(user.getPushAlias()) && !TextUtils.isEmpty(user.getPushAliasType())) {
                PushAgent.getInstance((Context)activity).setAlias(user.getPushAlias(), user.getPushAliasType(), new NavigationCallback(2));
            }
        }


    }
}
