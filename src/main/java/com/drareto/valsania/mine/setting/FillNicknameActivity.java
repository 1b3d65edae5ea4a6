/*
 * Screen for editing the user's nickname, reached through an ARouter route. getViewBinding
 * inflates the layout and checks that each required child exists. initData then fills the edit
 * field from the stored user, keeps a character counter in step with it, wires the back and save
 * views to listener objects and focuses the field. A MsgViewModel is bound only on the first use
 * of viewModel. SaveNicknameAction, when invoked, toasts the entered text, posts it on the
 * modify_nickname bus channel and closes the screen, while IgnoreErrorAction takes a throwable and
 * does nothing else.
 */
package com.drareto.valsania.mine.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ActivityFillNicknameBinding;
import app.dialog2.DispatchRunnable;
import app.click2.ClickHandler;
import app.ui.click.ViewClickListener;
import app.login.support.UserStore;
import app.channelflow.internal.ToastUtil;
import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drareto.valsania.base.TQBaseActivity;
import com.drareto.valsania.login.entity.User;
import com.cj.common.view.CJClearEditText;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mine.msg.MsgViewModel;

@Route(path = "/app/fillNickname")
public final class FillNicknameActivity extends TQBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The lazy delegate runs bindViewModel only on the first viewModel.getValue() call and returns
     * the same MsgViewModel afterwards.
     */
    public final Lazy<MsgViewModel> viewModel = LazyKt.lazy(new ViewModelLoader());

    private final class ViewModelLoader extends kotlin.jvm.internal.Lambda implements Function0 {
        ViewModelLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (MsgViewModel) FillNicknameActivity.this.bindViewModel(MsgViewModel.class);
        }
    }

    /**
     * Throws NullPointerException naming the first missing child instead of returning a partial
     * binding. Seven ids are checked, but only the root, the edit field and three TextViews are
     * passed into the binding.
     */
    @Override
    public androidx.viewbinding.ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(2131427367, null, false);
        // each required child is looked up in turn; the first one missing is reported
        int missingId = 2131230926;
        if (ViewBindings.findChildViewById(view, 2131230926) != null) {
            missingId = 2131231038;
            CJClearEditText text = (CJClearEditText) ViewBindings.findChildViewById(view, 2131231038);
            if (text != null) {
                missingId = 2131231140;
                TextView view1 = (TextView) ViewBindings.findChildViewById(view, 2131231140);
                if (view1 != null) {
                    missingId = 2131231859;
                    TextView view2 = (TextView) ViewBindings.findChildViewById(view, 2131231859);
                    if (view2 != null) {
                        missingId = 2131232073;
                        TextView view3 = (TextView) ViewBindings.findChildViewById(view, 2131232073);
                        if (view3 != null) {
                            missingId = 2131232118;
                            if (ViewBindings.findChildViewById(view, 2131232118) != null) {
                                missingId = 2131232164;
                                if (ViewBindings.findChildViewById(view, 2131232164) != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // element must be one or a ClassCastException follows.
                                    return new ActivityFillNicknameBinding((ConstraintLayout) view, text, view1, view2, view3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its resource name for the exception message.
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
    public void initData(Bundle savedInstanceState) {
        // Cast to the nickname binding type, and declared final so the anonymous TextWatcher below
        // can capture it.
        final ActivityFillNicknameBinding binding = (ActivityFillNicknameBinding) getBinding();
        binding.backView.setOnClickListener(new ViewClickListener(this, 1));
        ClickHandler clickHandlerInstall = new ClickHandler(17, binding, this);
        binding.saveView.setOnClickListener(clickHandlerInstall);
        User user = UserStore.loadUser();
        String text = null;
        String nickname = user != null ? user.getNickname() : null;
        // Null and empty both count as no nickname. A nickname "" with a stored phone gives the
        // phone as the text, a nickname "Tom" gives "Tom", and no stored user at the second read
        // leaves text null.
        boolean nicknameEmpty = nickname == null || nickname.length() == 0;
        User currentUser = UserStore.loadUser();
        // without a nickname the phone number is shown instead
        if (nicknameEmpty) {
            if (currentUser != null) {
                text = currentUser.getPhone();
            }
        } else if (currentUser != null) {
            text = currentUser.getNickname();
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the count from the whole field rather than from start and count, so
                // typing, pasting, deleting and setText all give the same figure: "Tom" shows 3.
                binding.countView.setText(String.valueOf(String.valueOf(binding.nicknameEdit.getText()).length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        // The watcher is attached before setText so the loaded text already updates the counter.
        // In the other order the counter would not reflect the loaded nickname until the first
        // edit.
        TextView textView = binding.nicknameEdit;
        textView.addTextChangedListener(textWatcher);
        textView.setText(text);
        CJClearEditText editText = ((ActivityFillNicknameBinding) getBinding()).nicknameEdit;
        editText.requestFocus();
        // A DispatchRunnable built with code 4, this activity and the edit field runs on the main
        // looper 100 ms after focus is requested.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(4, this, editText), 100L);
    }

    /**
     * Error callback that only asserts the throwable is non-null and returns Unit, so any error
     * handed to it is dropped with no message. The single shared INSTANCE serves every use.
     */
    public static final class IgnoreErrorAction extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Throwable, Unit> {
        public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

        public IgnoreErrorAction() {
            super(1);
        }

        @Override
        public final Unit invoke(Throwable obj) {
            onError((Throwable) obj);
            return Unit.INSTANCE;
        }

        public final void onError(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "it");
        }
    }

    /**
     * Success callback holding the screen and its binding, so onSaved can read the edit field and
     * close the screen.
     */
    public static final class SaveNicknameAction extends kotlin.jvm.internal.Lambda implements Function1 {
        public final FillNicknameActivity activity;
        public final ActivityFillNicknameBinding binding;

        public SaveNicknameAction(ActivityFillNicknameBinding binding, FillNicknameActivity activity) {
            super(1);
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object obj) {
            onSaved((String) obj);
            return Unit.INSTANCE;
        }

        /**
         * The result argument is not read. The toast and the modify_nickname post both use the
         * field's current text, so typing "Tom" posts "Tom", and finish then closes the screen.
         */
        public final void onSaved(String result) {
            ToastUtil.showToast("保存成功：" + ((Object) this.binding.nicknameEdit.getText()));
            LiveEventBus.get("modify_nickname").post(String.valueOf(this.binding.nicknameEdit.getText()));
            this.activity.finish();
        }
    }
}
