/*
 * Screen for binding or changing an Alipay withdrawal account, reached through its router path.
 * initData reads the prefilled account and name from the intent and switches to change mode when
 * an account is present. It also shows the locally stored user's account and attaches watchers to
 * the three inputs, so every edit re-runs refreshButtonState. Every method reaches its views
 * through the FormBinding that getViewBinding builds. The countdown timer is created lazily on
 * first use and is cancelled in onDestroy only if it was ever created.
 */
package com.drareto.valsania.mine.withdrawal.act;

import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.base.TQBaseActivity;
import com.drareto.valsania.login.entity.User;
import com.cj.common.dataLocal.MMkvUtil;
import com.cj.common.view.CJClearEditText;
import com.google.gson.Gson;

import app.account.viewmodel.AccountViewModel;
import app.binding.FormBinding;
import app.click2.ClickHandler;
import app.valsania.withdrawal.BindAlipayClickListener;
import app.wallet.WithdrawViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

@Route(path = "/app/bindalipay")
public final class BindAlipayActivity extends TQBaseActivity {
    public static final int DEFAULT_MODE;
    /**
     * Both are filled from intent extras in initData and are an empty string there, never null.
     */
    public String account = "";
    public String name = "";
    // "1": bind a new account, "2": change the already bound account
    public String bindType = "1";
    /**
     * Account of the user stored locally under user_info_data. It is empty when nothing is stored,
     * the JSON fails to parse or the user has no account, and it is shown in hintView.
     */
    public String currentAccount = "";
    /**
     * The Lazy holders create each view model and the timer on first getValue rather than at
     * construction. The timer's initializer calls getBinding, so it must not be read before the
     * binding exists.
     */
    public final Lazy withdrawViewModel;
    public final Lazy accountViewModel;
    public final Lazy countDownTimer;

    static {
        DEFAULT_MODE = 0;
    }

    public BindAlipayActivity() {
        withdrawViewModel = LazyKt.lazy(() -> (WithdrawViewModel) getViewModel(WithdrawViewModel.class));
        accountViewModel = LazyKt.lazy(() -> (AccountViewModel) getViewModel(AccountViewModel.class));
        countDownTimer = LazyKt.lazy(() -> new CodeCountDownTimer(((FormBinding) getBinding()).subtitleView));
    }

    // Enables the submit button only when all three inputs are filled in.
    public static final void refreshButtonState(BindAlipayActivity activity) {
        // This is static so the watchers can call it with the activity, and titleView serves as
        // the submit control. Null and empty text both count as unfilled, and the checks stop at
        // the first empty field. For example, a filled account and name with an empty phone leave
        // the view disabled.
        FormBinding formBinding = (FormBinding) activity.getBinding();
        TextView textView = formBinding.titleView;
        boolean enabled = false;
        CharSequence text = formBinding.nameInput.getText();
        if (text != null && text.length() != 0) {
            text = formBinding.codeInput.getText();
            if (text != null && text.length() != 0) {
                CharSequence phoneText = formBinding.phoneInput.getText();
                if (phoneText != null && phoneText.length() != 0) {
                    enabled = true;
                }
            }
        }
        textView.setEnabled(enabled);
    }

    @Override
    public void initData(Bundle bundle) {
        String str;
        String str2;
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            str = intent.getStringExtra("account");
        } else {
            str = null;
        }
        // A missing intent and a missing extra both end up as an empty string.
        this.account = str == null ? "" : str;

        Intent intent2 = getIntent();
        if (intent2 != null) {
            str2 = intent2.getStringExtra("name");
        } else {
            str2 = null;
        }
        this.name = str2 == null ? "" : str2;

        // A non-empty prefilled account means one is already bound, so bindType becomes "2" and
        // BindResultCallback shows the change message. An empty account keeps the bind default.
        if (!TextUtils.isEmpty(this.account)) {
            this.bindType = "2";
        }
        FormBinding formBinding = (FormBinding) getBinding();
        User user = null;
        String valueOf = String.valueOf(MMkvUtil.Companion.get("user_info_data", ""));
        if (!TextUtils.isEmpty(valueOf)) {
            // Malformed JSON is swallowed here and treated as no user, so the screen still opens
            // with an empty hint.
            try {
                user = (User) new Gson().fromJson(valueOf, User.class);
            } catch (Exception ignored) {
            }
        }
        String account = user != null ? user.getAccount() : null;
        String strH = account == null ? "" : account;
        this.currentAccount = strH;
        formBinding.hintView.setText(strH);
        formBinding.icon.setOnClickListener(new BindAlipayClickListener(this, 0));
        TextView textView = formBinding.nameInput;
        textView.setInputType(48);
        textView.addTextChangedListener(new AccountTextWatcher(formBinding, this));
        TextView textView2 = formBinding.codeInput;
        textView2.addTextChangedListener(new RealNameTextWatcher(formBinding, this));
        // The phone field has no filter; its watcher only refreshes the button state.
        formBinding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                refreshButtonState(BindAlipayActivity.this);
            }
        });
        // Prefilled values are set after the watchers are attached. They therefore pass through
        // the same account and name filters, and the button state is computed for them right away.
        textView.setText(this.account);
        textView2.setText(this.name);
        formBinding.titleView.setOnClickListener(new ClickHandler(21, formBinding, this));
        formBinding.subtitleView.setOnClickListener(new BindAlipayClickListener(this, 1));
    }

    @Override
    public ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(2131427357, null, false);
        // Each required child id is checked in a fixed order, and missingId holds the id currently
        // being checked. When a lookup returns null, the exception below names the first view that
        // is absent. Some ids are only checked for presence and are not kept in the binding.
        int missingId = 2131230926;
        if (ViewBindings.findChildViewById(view, 2131230926) != null) {
            missingId = 2131231034;
            CJClearEditText nameInput = (CJClearEditText) ViewBindings.findChildViewById(view, 2131231034);
            if (nameInput != null) {
                missingId = 2131231035;
                CJClearEditText phoneInput = (CJClearEditText) ViewBindings.findChildViewById(view, 2131231035);
                if (phoneInput != null) {
                    missingId = 2131231037;
                    CJClearEditText codeInput = (CJClearEditText) ViewBindings.findChildViewById(view, 2131231037);
                    if (codeInput != null) {
                        missingId = 2131231140;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131231140);
                        if (icon != null) {
                            missingId = 2131231349;
                            if (ViewBindings.findChildViewById(view, 2131231349) != null) {
                                missingId = 2131231354;
                                if (ViewBindings.findChildViewById(view, 2131231354) != null) {
                                    missingId = 2131231355;
                                    if (ViewBindings.findChildViewById(view, 2131231355) != null) {
                                        missingId = 2131231365;
                                        if (ViewBindings.findChildViewById(view, 2131231365) != null) {
                                            missingId = 2131231370;
                                            if (ViewBindings.findChildViewById(view, 2131231370) != null) {
                                                missingId = 2131231381;
                                                if (ViewBindings.findChildViewById(view, 2131231381) != null) {
                                                    missingId = 2131231384;
                                                    if (ViewBindings.findChildViewById(view, 2131231384) != null) {
                                                        missingId = 2131231859;
                                                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131231859);
                                                        if (titleView != null) {
                                                            missingId = 2131231917;
                                                            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131231917);
                                                            if (subtitleView != null) {
                                                                missingId = 2131232012;
                                                                TextView hintView = (TextView) ViewBindings.findChildViewById(view, 2131232012);
                                                                if (hintView != null) {
                                                                    missingId = 2131232164;
                                                                    if (ViewBindings.findChildViewById(view, 2131232164) != null) {
                                                                        // Only the root layout and the seven views used by
                                                                        // this screen and its watchers are passed on.
                                                                        return new FormBinding((ConstraintLayout) view, nameInput,
                                                                                phoneInput, codeInput, icon, titleView, subtitleView,
                                                                                hintView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup failed; getResourceName turns the numeric id
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getStatusBarColor() {
        return 2131034404;
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // isInitialized avoids creating a timer just to cancel it when the timer was never
        // requested. Cancelling stops further ticks from writing to views of a destroyed screen.
        if (countDownTimer.isInitialized()) {
            ((CountDownTimer) countDownTimer.getValue()).cancel();
        }
        super.onDestroy();
    }

    // 60 second countdown shown on the button that requests a new code.
    public static final class CodeCountDownTimer extends CountDownTimer {
        public final TextView textView;

        /**
         * 60000 ms in total with a tick every 1000 ms, so the label counts down in whole seconds.
         */
        public CodeCountDownTimer(TextView textView) {
            super(60000L, 1000L);
            this.textView = textView;
        }

        @Override
        public final void onFinish() {
            // The fixed label resource is restored and the view becomes clickable again. The null
            // checks cover a null view passed to the constructor.
            TextView view = textView;
            if (view != null) {
                view.setText(2131820774);
            }
            if (view != null) {
                view.setClickable(true);
            }
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            TextView view = textView;
            if (view != null) {
                // Integer division truncates, so 59400 ms remaining shows 59. The view is made
                // unclickable on every tick and ignores taps until onFinish runs.
                view.setText(millisUntilFinished / 1000 + "s后重新获取");
            }
            if (view != null) {
                view.setClickable(false);
            }
        }
    }
}
