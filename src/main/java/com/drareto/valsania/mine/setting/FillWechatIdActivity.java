/*
 * Screen for editing the wxId value, reached through an ARouter route. getViewBinding inflates the
 * layout and checks seven required children. initData resolves wxId from the launching intent,
 * puts it in the edit field, wires the back and save views, focuses the field after a short delay
 * and shows a channel string read from the application meta-data. SaveWxIdAction, when invoked,
 * toasts the entered text, posts it on the modify_wx_id channel and closes the screen, while
 * IgnoreErrorAction drops any error it is given.
 */
package com.drareto.valsania.mine.setting;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ActivityFillWechatIdBinding;
import app.dialog2.DispatchRunnable;
import app.click2.ClickHandler;
import app.ui.click.ViewClickListener;
import app.channelflow.internal.ToastUtil;
import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.base.TQBaseActivity;
import com.cj.common.view.CJClearEditText;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mine.msg.MsgViewModel;

@Route(path = "/app/fillWechatId")
public final class FillWechatIdActivity extends TQBaseActivity {

    /**
     * The initial "testAccount" never reaches the screen, because initData replaces it with the
     * intent's wxId extra or "".
     */
    @Autowired(name = "wxId")
    public String wxId = "testAccount";
    /**
     * The lazy delegate calls bindViewModel on first access only and then returns the same
     * MsgViewModel.
     */
    public final Lazy<MsgViewModel> viewModel = LazyKt.lazy(new ViewModelLoader());
    public static final int DEFAULT_VALUE = 0;

    private final class ViewModelLoader extends kotlin.jvm.internal.Lambda implements Function0 {
        ViewModelLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (MsgViewModel) FillWechatIdActivity.this.bindViewModel(MsgViewModel.class);
        }
    }

    /**
     * Throws NullPointerException naming the first missing child. Of the seven ids checked, only
     * the root, the edit field and three TextViews go into the binding, and the root must be a
     * ConstraintLayout.
     */
    @Override
    public androidx.viewbinding.ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(2131427368, null, false);
        // each required child is looked up in turn; the first one missing is reported
        int missingId = 2131230926;
        if (ViewBindings.findChildViewById(view, 2131230926) != null) {
            missingId = 2131231040;
            CJClearEditText text = (CJClearEditText) ViewBindings.findChildViewById(view, 2131231040);
            if (text != null) {
                missingId = 2131231140;
                TextView view1 = (TextView) ViewBindings.findChildViewById(view, 2131231140);
                if (view1 != null) {
                    missingId = 2131231844;
                    TextView view2 = (TextView) ViewBindings.findChildViewById(view, 2131231844);
                    if (view2 != null) {
                        missingId = 2131231859;
                        TextView view3 = (TextView) ViewBindings.findChildViewById(view, 2131231859);
                        if (view3 != null) {
                            missingId = 2131232100;
                            if (ViewBindings.findChildViewById(view, 2131232100) != null) {
                                missingId = 2131232164;
                                if (ViewBindings.findChildViewById(view, 2131232164) != null) {
                                    return new ActivityFillWechatIdBinding((ConstraintLayout) view, text, view1, view2, view3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into a readable resource name for the exception
        // message.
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
        // inject runs the generated Autowired class, which may fill wxId from the extras. The next
        // line then reads the same extra directly, so the result is the extra's value when present
        // and null otherwise.
        ARouter.getInstance().inject(this);
        this.wxId = getIntent() == null ? null : getIntent().getStringExtra("wxId");
        // Null becomes "", so setText and any later read of wxId see a string. An extra of "abc"
        // passes through unchanged.
        if (this.wxId == null) {
            this.wxId = "";
        }
        final ActivityFillWechatIdBinding binding = (ActivityFillWechatIdBinding) getBinding();
        binding.backView.setOnClickListener(new ViewClickListener(this, 2));
        // Save clicks go to a ClickHandler given code 18, the binding and this activity. The
        // nickname screen passes 17 in the same place.
        View.OnClickListener onClickListenerInstall = new ClickHandler(18, binding, this);
        binding.saveView.setOnClickListener(onClickListenerInstall);
        binding.wxIdEdit.setText(this.wxId);
        CJClearEditText editText = ((ActivityFillWechatIdBinding) getBinding()).wxIdEdit;
        editText.requestFocus();
        // A DispatchRunnable given code 4, this activity and the edit field runs on the main
        // looper 100 ms after focus is requested.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(4, this, editText), 100L);
        String channel;
        // the channel comes from the manifest meta-data, with a fallback when absent or unreadable
        try {
            // Flag 128 is PackageManager.GET_META_DATA, needed for metaData to be filled in;
            // without it metaData would be null.
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), 128);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            // If the manifest has no meta-data at all, metaData is null and this call throws
            // NullPointerException, which the catch turns into "default_channel". A present but
            // empty value goes through the isEmpty check instead, and a value "store1" is shown as
            // is.
            channel = applicationInfo.metaData.getString("UMENG_CHANNEL");
            if (TextUtils.isEmpty(channel)) {
                channel = "default_channel";
            }
        } catch (Exception e) {
            e.printStackTrace();
            channel = "default_channel";
        }
        binding.channelView.setText(channel);
    }

    /**
     * Error callback that only asserts the throwable is non-null, so nothing is shown or logged.
     * The single shared INSTANCE serves every use.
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
     * Success callback for saving wxId. It keeps the screen and its binding so onSaved can read
     * the field and close the screen.
     */
    public static final class SaveWxIdAction extends kotlin.jvm.internal.Lambda implements Function1 {
        public final FillWechatIdActivity activity;
        public final ActivityFillWechatIdBinding binding;

        public SaveWxIdAction(ActivityFillWechatIdBinding binding, FillWechatIdActivity activity) {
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
         * The result argument is ignored. The toast and the modify_wx_id post both use the field's
         * current text, so typing "abc" posts "abc", and finish then closes the screen.
         */
        public final void onSaved(String result) {
            ToastUtil.showToast("保存成功：" + ((Object) this.binding.wxIdEdit.getText()));
            LiveEventBus.get("modify_wx_id").post(String.valueOf(this.binding.wxIdEdit.getText()));
            this.activity.finish();
        }
    }
}
