/*
 * Withdrawal screen: it fills the payout account and real-name fields from the user record cached
 * in MMKV, loads the withdrawable balance through WithdrawViewModel, and enables submit only while
 * the typed amount is above zero, not above that balance, and an account is set. initData wires
 * the listeners, starts the wallet load and observes withdrawal results. A result with status 1
 * reloads the wallet, so the shown balance follows it. The public fields are shared state:
 * refreshView and updateSubmitState read them, while WalletInfoObserver, TextChangeListener and
 * UserInfoSaver write them and then call one of those two methods.
 */
package com.drareto.valsania.mine.withdrawal.act;

import app.account.viewmodel.AccountViewModel;

import app.action.ActionRunnable;

import app.click2.ClickHandler;

import app.binding.ContentDialogBinding;
import databinding.GetCashBinding;

import app.dialog.ContentDialog;

import androidx.viewbinding.ViewBindings;
import views.ViewLookup;
import app.channelflow.internal.ToastUtil;

import app.listener.ChangeObserver;
import app.listener.ThirdPartyJumper;

import app.click2.EventForwarder;

import app.ui.click.ViewClickListener;

import app.wallet.WalletInfoContinuation;
import app.wallet.WithdrawViewModel;

import app.valsania.withdrawal.GetCashClickListener;
import app.valsania.withdrawal.GetCashDialogListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drareto.valsania.base.TQBaseActivity;
import com.drareto.valsania.login.entity.User;
import com.drareto.valsania.mine.withdrawal.entity.WalletInfo;
import com.drareto.valsania.mine.withdrawal.entity.WithdrawResult;
import com.cj.common.dataLocal.MMkvUtil;
import com.cj.common.view.CJClearEditText;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 提现页面
 *
 */
@Route(path = "/app/wallet/getCash")
public final class GetCashActivity extends TQBaseActivity {

    /**
     * Display text of the payout account. refreshView shows it and picks the add or change view by
     * whether it is empty, and updateSubmitState keeps submit disabled while it is empty;
     * TextUtils.isEmpty counts null as empty too.
     */
    public String account = "";

    /**
     * Value of the user record's full account getter, set in initData and by UserInfoSaver next to
     * the display text held in account.
     */
    public String accountFull = "";

    /**
     * Real-name text that refreshView puts into realNameText, and only when it is non-empty.
     */
    public String realName = "";

    /**
     * Counterpart of realName, taken from the user record's full real-name getter.
     */
    public String realNameFull = "";

    /**
     * Amount text after TextChangeListener has passed it through AppUtils.limitDecimalInput.
     * WalletInfoObserver also falls back to it as the balance when wallet info carries none.
     */
    public String inputAmount = "0";

    /**
     * Balance as text. updateSubmitState parses it with Float.parseFloat, so it has to stay
     * numeric. Starting at "0" keeps submit disabled until wallet info arrives, since no positive
     * amount is at most 0.
     */
    public String withdrawableAmount = "0";

    /**
     * Copied from WalletInfo.getWithdrawFlag on each wallet load, and false when the load yields
     * null.
     */
    public boolean withdrawFlag;

    public static final int NO_FLAG = 0;
    /** The companion its callers name (ThirdPartyJumper); it holds nothing. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /**
     * Built on the first getValue() by WalletViewModelProvider, so the result observer and every
     * loadWalletInfo call share one WithdrawViewModel.
     */
    public final Lazy withdrawViewModel = LazyKt.lazy(new WalletViewModelProvider());

    /**
     * Result dialog, created on the first result with alertType 1 and reused afterwards. Later
     * results only retitle it, reshow it and re-attach its listener, so its message stays the one
     * chosen when it was created.
     */
    public ContentDialog loadingDialog4;

    /**
     * AccountViewModel, created on the first getValue() through ApiServiceProvider.
     */
    public final Lazy accountViewModel = LazyKt.lazy(new ApiServiceProvider());

    /**
     * Handles each WithdrawResult from withdrawViewModel.withdrawResult: status 1 reloads wallet
     * info before alertType picks the output. A null alertType, or one other than 0 and 1, shows
     * nothing. A null result leaves all three values null, so nothing happens at all.
     */
    public final class WithdrawResultObserver extends Lambda implements Function1 {
        public WithdrawResultObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            WithdrawResult withdrawResult = (WithdrawResult) it;
            Integer status = withdrawResult != null ? withdrawResult.getStatus() : null;
            Integer alertType = withdrawResult != null ? withdrawResult.getAlertType() : null;
            String msg = withdrawResult != null ? withdrawResult.getMessage() : null;
            GetCashActivity activity = GetCashActivity.this;
            // The reload is started before any UI work, whatever alertType says.
            if (status != null && status.intValue() == 1) {
                activity.loadWalletInfo();
            }
            // alertType 0 shows the message as a toast, 1 shows the result dialog
            if (alertType == null || alertType.intValue() != 0) {
                if (alertType != null && alertType.intValue() == 1) {
                    // Default title, kept only for status 4; status 1 and every other status
                    // overwrite it below.
                    String title = "\u63d0\u73b0\u5904\u7406\u4e2d";
                    if (activity.loadingDialog4 == null) {
                        // The message is msg when the result carries one; otherwise it is one of
                        // three fixed texts picked by status: 1, 4, or anything else including
                        // null. For example, status 4 with no msg picks the second text. It is set
                        // only here, at creation.
                        activity.loadingDialog4 = new ContentDialog(activity,
                                msg == null
                                ? status == null || status.intValue() != 1
                                ? status == null || status.intValue() != 4 ? "\u63d0\u73b0\u5931\u8d25"
                                : "\u63d0\u73b0\u5904\u7406\u4e2d" : "\u63d0\u73b0\u6210\u529f" : msg);
                    }
                    Boolean showing = null;
                    if (activity.loadingDialog4 != null) {
                        showing = activity.loadingDialog4.isShowing();
                    }
                    // Not null at this point because the dialog was just created if it was
                    // missing; checkNotNull would throw NullPointerException otherwise.
                    Intrinsics.checkNotNull(showing);
                    if (!showing) {
                        if (activity.loadingDialog4 != null) {
                            activity.loadingDialog4.show();
                        }
                    }
                    // Each dialog result retitles the dialog and hides its cancel button with
                    // visibility 4 (View.INVISIBLE), which keeps the button's space in the layout.
                    if (activity.loadingDialog4 != null) {
                        // Title choice: status 1 gives the success text, status 4 keeps the
                        // default, and anything else, null included, gives the failure text.
                        if (status == null || status.intValue() != 1) {
                            if (status == null || status.intValue() != 4) {
                                title = "\u63d0\u73b0\u5931\u8d25";
                            }
                        } else {
                            title = "\u63d0\u73b0\u6210\u529f";
                        }
                        ((ContentDialogBinding) activity.loadingDialog4.getBinding()).cancelButton.setVisibility(4);
                        ((ContentDialogBinding) activity.loadingDialog4.getBinding()).titleText.setText(title);
                    }
                    if (activity.loadingDialog4 != null) {
                        // A new GetCashDialogListener replaces the previous one on every dialog
                        // result.
                        activity.loadingDialog4.listener = new GetCashDialogListener(activity);
                    }
                }
            } else {
                // Toast path only; the dialog is not touched.
                ToastUtil.showToast(msg);
            }
            return Unit.INSTANCE;
        }

    }

    /**
     * Runs setup in order: read the cached user, set the four account fields, attach listeners and
     * the result observer, then call refreshView so the views match those fields.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        MMkvUtil.Companion companion = MMkvUtil.Companion;
        // Same MMKV key that UserInfoSaver writes. An empty string, or JSON that Gson cannot
        // parse, leaves userInfo null.
        String userJson = String.valueOf(companion.get("user_info_data", ""));
        User userInfo;
        if (!TextUtils.isEmpty(userJson)) {
            try {
                userInfo = new Gson().fromJson(userJson, User.class);
            } catch (Exception e) {
                userInfo = null;
            }
        } else {
            userInfo = null;
        }
        // The intent extras "account", "name", "accountFull" and "nameFull" fill the fields, with
        // "" when an extra is absent or there is no intent.
        Intent account2 = getIntent();
        String account = account2 != null ? account2.getStringExtra("account") : null;
        if (account != null) {
            this.account = account;
        } else {
            account = "";
        }
        this.account = account;

        Intent realname = getIntent();
        String realName2 = realname != null ? realname.getStringExtra("name") : null;
        if (realName2 != null) {
            this.realName = realName2;
        } else {
            realName2 = "";
        }
        this.realName = realName2;

        Intent accountFull2 = getIntent();
        String accountFull = accountFull2 != null ? accountFull2.getStringExtra("accountFull") : null;
        if (accountFull != null) {
            this.accountFull = accountFull;
        } else {
            accountFull = "";
        }
        this.accountFull = accountFull;

        Intent realnameFull = getIntent();
        String realNameFull = realnameFull != null ? realnameFull.getStringExtra("nameFull") : null;
        if (realNameFull != null) {
            this.realNameFull = realNameFull;
        } else {
            realNameFull = "";
        }
        this.realNameFull = realNameFull;

        // The four user-record assignments below replace the intent values in every case; with no
        // cached user, all four become "".
        String alipayAccountTxt = "";
        String eventName;
        if (userInfo == null || (eventName = userInfo.getAlipayAccountTxt()) == null) {
            eventName = "";
        }
        this.account = eventName;

        if (userInfo == null || (eventName = userInfo.getAlipayRealNameTxt()) == null) {
            eventName = "";
        }
        this.realName = eventName;

        if (userInfo == null || (eventName = userInfo.getAlipayAccount()) == null) {
            eventName = "";
        }
        this.accountFull = eventName;

        if (userInfo != null) {
            String alipayRealname = userInfo.getAlipayRealname();
            if (alipayRealname != null) {
                alipayAccountTxt = alipayRealname;
            }
        }
        String str3 = alipayAccountTxt;
        this.realNameFull = str3;

        GetCashBinding binding = (GetCashBinding) getBinding();
        binding.backIcon.setOnClickListener(new GetCashClickListener(this, 0));
        loadWalletInfo();

        CJClearEditText amountInput = binding.amountInput;
        // Queues ActionRunnable on the amount field's message queue to run 100 ms later.
        amountInput.postDelayed(new ActionRunnable(binding, 5), 100L);
        binding.submitButton.setOnClickListener(new GetCashClickListener(this, 1));

        ((WithdrawViewModel) withdrawViewModel.getValue()).withdrawResult.observe(this, new EventForwarder(new WithdrawResultObserver(), 25));

        // Needs the account fields set above. It also calls updateSubmitState, which now sees
        // withdrawableAmount "0" and an empty amount, so submit starts disabled.
        refreshView();
        binding.allButton.setOnClickListener(new ClickHandler(22, this, binding));
        // Every edit goes through TextChangeListener, which normalizes the text, updates
        // inputAmount and rechecks submit.
        amountInput.addTextChangedListener(new TextChangeListener(binding, this));

        binding.addAccountView.setOnClickListener(new ViewClickListener(this, 3));
        binding.accountChangeView.setOnClickListener(new GetCashClickListener(this, 2));
        binding.helpView.setOnClickListener(new ThirdPartyJumper(12));

        // Events posted under this bus key run ChangeObserver, with delivery tied to this
        // activity's lifecycle.
        LiveEventBus.get("add_alipay_account").observe(this, new ChangeObserver(this, 7));
    }


    /**
     * Inflates the layout detached from any parent and looks up each required child by id in a
     * fixed order. missingId always holds the id being checked, so the first absent view ends the
     * chain and is named in the thrown NullPointerException. Twelve found views go into
     * GetCashBinding along with the root; the other ids are only checked for presence.
     */
    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(2131427371, null, false);
        int missingId = 2131230913;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230913) != null) {
            missingId = 2131230921;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230921) != null) {
                missingId = 2131230926;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230926) != null) {
                    missingId = 2131231036;
                    CJClearEditText amountInput = (CJClearEditText) ViewBindings.findChildViewById(view, 2131231036);
                    if (amountInput != null) {
                        missingId = 2131231140;
                        ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, 2131231140);
                        if (backIcon != null) {
                            missingId = 2131231824;
                            TextView accountText = (TextView) ViewBindings.findChildViewById(view, 2131231824);
                            if (accountText != null) {
                                missingId = 2131231826;
                                TextView addAccountView = (TextView) ViewBindings.findChildViewById(view, 2131231826);
                                if (addAccountView != null) {
                                    missingId = 2131231827;
                                    TextView accountChangeView = (TextView) ViewBindings.findChildViewById(view, 2131231827);
                                    if (accountChangeView != null) {
                                        missingId = 2131231828;
                                        TextView addAccountHint = (TextView) ViewBindings.findChildViewById(view, 2131231828);
                                        if (addAccountHint != null) {
                                            missingId = 2131231829;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131231829) != null) {
                                                missingId = 2131231832;
                                                TextView allButton = (TextView) ViewBindings.findChildViewById(view, 2131231832);
                                                if (allButton != null) {
                                                    missingId = 2131231842;
                                                    TextView helpView = (TextView) ViewBindings.findChildViewById(view, 2131231842);
                                                    if (helpView != null) {
                                                        missingId = 2131231916;
                                                        TextView submitButton = (TextView) ViewBindings.findChildViewById(view, 2131231916);
                                                        if (submitButton != null) {
                                                            missingId = 2131231975;
                                                            TextView withdrawableText = (TextView) ViewBindings.findChildViewById(view, 2131231975);
                                                            if (withdrawableText != null) {
                                                                missingId = 2131231977;
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131231977) != null) {
                                                                    missingId = 2131231978;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131231978) != null) {
                                                                        missingId = 2131231979;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131231979) != null) {
                                                                            missingId = 2131231992;
                                                                            TextView realNameText = (TextView) ViewBindings.findChildViewById(view, 2131231992);
                                                                            if (realNameText != null) {
                                                                                missingId = 2131231993;
                                                                                TextView realNameHint = (TextView) ViewBindings.findChildViewById(view, 2131231993);
                                                                                if (realNameHint != null) {
                                                                                    missingId = 2131231994;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131231994) != null) {
                                                                                        missingId = 2131232132;
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131232132) != null) {
                                                                                            missingId = 2131232154;
                                                                                            if (ViewBindings.findChildViewById(view, 2131232154) != null) {
                                                                                                missingId = 2131232164;
                                                                                                if (ViewBindings.findChildViewById(view, 2131232164) != null) {
                                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                                    // layout's top view must be one.
                                                                                                    return new GetCashBinding((ConstraintLayout) view, amountInput,
                                                                                                            backIcon, accountText, addAccountView, accountChangeView,
                                                                                                            addAccountHint, allButton, helpView, submitButton,
                                                                                                            withdrawableText, realNameText, realNameHint);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Immersive mode, a status-bar colour from a resource id, and isLightStatusBar false;
     * HowGetCashActivity returns the same three values.
     */
    @Override
    public final boolean isImmersive() {
        return true;
    }

    @Override
    public final int getStatusBarColor() {
        return 2131034404;
    }

    @Override
    public final boolean isLightStatusBar() {
        return false;
    }

    /**
     * Example with balance "50" and an account set: typed "20" gives 20 > 0 and 50 >= 20, so
     * submit is enabled. Typed "60" fails 50 >= 60, so it is disabled, and an empty field counts
     * as 0 and is disabled too. Both values are compared as floats.
     */
    public final void updateSubmitState() {
        GetCashBinding binding = (GetCashBinding) getBinding();
        float f;
        if (TextUtils.isEmpty(binding.amountInput.getText())) {
            f = 0.0f;
        } else {
            f = Float.parseFloat(String.valueOf(binding.amountInput.getText()));
        }
        float f2 = Float.parseFloat((String) this.withdrawableAmount);
        binding.submitButton.setEnabled(f > 0.0f && f2 >= f && !TextUtils.isEmpty(this.account));
    }

    /**
     * Visibility codes are View constants, 0 VISIBLE and 8 GONE. A non-empty account shows the
     * change view and hides the add view; an empty one does the reverse.
     */
    public final void refreshView() {
        GetCashBinding binding = (GetCashBinding) getBinding();
        if (!TextUtils.isEmpty(this.account)) {
            binding.accountChangeView.setVisibility(0);
            binding.addAccountView.setVisibility(8);
        } else {
            binding.accountChangeView.setVisibility(8);
            binding.addAccountView.setVisibility(0);
        }
        updateSubmitState();
        // The text views change only for non-empty values, so an empty account or name leaves
        // whatever text and hint were shown before.
        if (!TextUtils.isEmpty(this.account)) {
            binding.accountText.setVisibility(0);
            binding.addAccountHint.setVisibility(8);
            binding.accountText.setText(this.account);
        }
        if (!TextUtils.isEmpty(this.realName)) {
            binding.realNameText.setVisibility(0);
            binding.realNameHint.setVisibility(8);
            binding.realNameText.setText(this.realName);
        }
    }

    /**
     * Each call starts a new request through apiRequest with a WalletInfoContinuation and attaches
     * a new lifecycle-bound observer to the returned LiveData. Failures go to
     * IgnoreFailureHandler, which runs no code, so the last balance stays on screen.
     */
    public final void loadWalletInfo() {
        WithdrawViewModel viewModel = (WithdrawViewModel) withdrawViewModel.getValue();
        IgnoreFailureHandler onFail = IgnoreFailureHandler.INSTANCE;
        LiveData data = viewModel.apiRequest(new WalletInfoContinuation(viewModel, null), onFail);
        data.observe(this, new EventForwarder(new WalletInfoObserver(), 26));
    }




    /**
     * Applies one wallet load: it stores and shows the balance text, records withdrawFlag, then
     * rechecks submit against the new balance. A null info or null amount falls back to the
     * current inputAmount text, which is "0" before any typing.
     */
    public final class WalletInfoObserver extends Lambda implements Function1 {

        public WalletInfoObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            GetCashActivity activity = GetCashActivity.this;
            WalletInfo walletInfo = (WalletInfo) obj;
            String withdrawableAmount;
            if (walletInfo == null || (withdrawableAmount = walletInfo.getWithdrawableAmount()) == null) {
                withdrawableAmount = activity.inputAmount;
            }
            activity.withdrawableAmount = withdrawableAmount;
            ((GetCashBinding) activity.getBinding()).withdrawableText.setText(activity.withdrawableAmount);
            activity.withdrawFlag = walletInfo != null ? walletInfo.getWithdrawFlag() : false;
            activity.updateSubmitState();
            return Unit.INSTANCE;
        }
    }

    /**
     * Lazy initializer for withdrawViewModel; bindViewModel runs only on the first getValue().
     */
    public final class WalletViewModelProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return (WithdrawViewModel) GetCashActivity.this.bindViewModel(WithdrawViewModel.class);
        }

        public WalletViewModelProvider() {
            super(0);
        }
    }

    /**
     * Lazy initializer for accountViewModel, following the same pattern with AccountViewModel.
     */
    public final class ApiServiceProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return (AccountViewModel) GetCashActivity.this.bindViewModel(AccountViewModel.class);
        }

        public ApiServiceProvider() {
            super(0);
        }
    }
}
