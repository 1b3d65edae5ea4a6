/*
 * Drives the screen routed at /app/invite, which has an input field, seven code cells, and
 * confirm, delete and back controls. getViewBinding inflates the layout and checks every required
 * child before building the binding. initData then injects the route extras, collects the cells,
 * attaches the watcher and click listeners, selects the first cell and focuses the input. The
 * account view model is created lazily on first use, and a delayed task is posted on every resume.
 */
package com.drareto.valsania.login;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.base.TQBaseActivity;

import app.action.ActionRunnable;
import app.click.ClickDispatcher2;
import app.click.ClickDispatcher;
import app.binding.ActivityInviteCodeBinding;
import app.login.support.InviteCodeTextWatcher;
import app.login.support.InviteCodeInfoHandler;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import app.dialog2.DispatchRunnable;
import app.account.viewmodel.AccountViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Description:填写邀请码页面
 */

@Route(path = "/app/invite")
public final class AddInviteCodeActivity extends TQBaseActivity<ActivityInviteCodeBinding> {

    /**
     * Filled by ARouter injection in initData from the extra with the same name; the empty-string
     * default stays when the extra is absent.
     */
    @Autowired(name = "phone")
    public String phone = "";

    @Autowired(name = "msgCode")
    public String msgCode = "";

    @Autowired(name = "openId")
    public String openId = "";

    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int DEFAULT_FLAG;

    /**
     * Null until initData sets it to the cells tvCode0 through tvCode6, in that order.
     */
    public List<? extends TextView> codeTextViews;

    /**
     * The AccountViewModel is created by bindViewModel on the first getValue call and cached by
     * the Lazy afterwards.
     */
    public final Lazy serviceLazy = LazyKt.lazy(new Function0<AccountViewModel>() {
        @Override
        public final AccountViewModel invoke() {
            return (AccountViewModel) AddInviteCodeActivity.this.bindViewModel(AccountViewModel.class);
        }
    });

    /**
     * Returns null before initData has run, so selectTextView must not be called earlier.
     */
    public final List<TextView> getCodeTextViews() {
        return (List) this.codeTextViews;
    }

    /**
     * The first call triggers the lazy creation; every later call returns the same view model.
     */
    public final AccountViewModel getInviteService() {
        Lazy lazy = this.serviceLazy;
        return (AccountViewModel) lazy.getValue();
    }

    /**
     * Inflates the layout with no parent and without attaching it, then looks up each required
     * child in a fixed order. Every listed child must exist, including the title bar, edit layout
     * and description and title texts that are not passed to the binding. The root must be a
     * ConstraintLayout for the cast in the constructor call.
     */
    @Override
    public final ActivityInviteCodeBinding getViewBinding() {
        View view = this.getLayoutInflater().inflate(2131427356, null, false);
        // viewId is updated before each lookup, so when a lookup fails it still holds the id of
        // the view that was missing.
        int viewId = 2131230883;
        TextView confirmButton = (TextView) ViewBindings.findChildViewById(view, viewId);

        if (confirmButton != null) {
            viewId = 2131231013;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, viewId);
            if (editText != null) {
                viewId = 2131231140;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (ivBack != null) {
                    viewId = 2131231191;
                    ImageView ivClear = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (ivClear != null) {
                        viewId = 2131231314;
                        ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                        if (titleBar != null) {
                            viewId = 2131231325;
                            LinearLayoutCompat editLay = (LinearLayoutCompat) ViewBindings.findChildViewById(view, viewId);
                            if (editLay != null) {
                                viewId = 2131231326;
                                ConstraintLayout topLay = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                if (topLay != null) {
                                    viewId = 2131231510;
                                    TextView textView1 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                    if (textView1 != null) {
                                        viewId = 2131231517;
                                        TextView tvCodeDesc = (TextView) ViewBindings.findChildViewById(view, viewId);
                                        if (tvCodeDesc != null) {
                                            viewId = 2131231518;
                                            TextView tvCodeTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
                                            if (tvCodeTitle != null) {
                                                viewId = 2131231851;
                                                TextView tvCode0 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                if (tvCode0 != null) {
                                                    viewId = 2131231852;
                                                    TextView tvCode1 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                    if (tvCode1 != null) {
                                                        viewId = 2131231853;
                                                        TextView tvCode2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                        if (tvCode2 != null) {
                                                            viewId = 2131231854;
                                                            TextView tvCode3 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                            if (tvCode3 != null) {
                                                                viewId = 2131231855;
                                                                TextView tvCode4 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                if (tvCode4 != null) {
                                                                    viewId = 2131231856;
                                                                    TextView tvCode5 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                    if (tvCode5 != null) {
                                                                        viewId = 2131231857;
                                                                        TextView tvCode6 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                        if (tvCode6 != null) {
                                                                            viewId = 2131231952;
                                                                            TextView tvKeyDelete = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                            if (tvKeyDelete != null) {
                                                                                viewId = 2131231954;
                                                                                TextView tvKeyConfirm = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                if (tvKeyConfirm != null) {
                                                                                    // Argument order must match the
                                                                                    // ActivityInviteCodeBinding constructor; the cells
                                                                                    // go from tvCode0 to tvCode6, followed by the delete
                                                                                    // and confirm keys.
                                                                                    return new ActivityInviteCodeBinding((ConstraintLayout) view,
                                                                                            confirmButton, editText, ivBack,
                                                                                            ivClear, topLay,
                                                                                            tvCode0, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6, tvKeyDelete, tvKeyConfirm);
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

        // Reached only when a lookup returned null; getResourceName turns the failed id into a
        // readable name for the exception message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initData(Bundle bundle) {
        // Injection has to run first, so phone, msgCode and openId hold the route extras before
        // anything reads them.
        ARouter.getInstance().inject(this); // 注入 @Autowired 参数

        // The list order defines cell positions, with index 0 as tvCode0 and index 6 as tvCode6.
        this.codeTextViews = CollectionsKt.listOf(new TextView[]{((ActivityInviteCodeBinding) this.getBinding()).tvCode0, ((ActivityInviteCodeBinding) this.getBinding()).tvCode1, ((ActivityInviteCodeBinding) this.getBinding()).tvCode2, ((ActivityInviteCodeBinding) this.getBinding()).tvCode3, ((ActivityInviteCodeBinding) this.getBinding()).tvCode4, ((ActivityInviteCodeBinding) this.getBinding()).tvCode5, ((ActivityInviteCodeBinding) this.getBinding()).tvCode6});
        ActivityInviteCodeBinding binding = (ActivityInviteCodeBinding) this.getBinding();
        // The back button and the confirm button below get dispatchers selected by the integer
        // codes 16 and 14; the confirm dispatcher also receives the binding.
        binding.ivBack.setOnClickListener((new ClickDispatcher(this, 16)));

        TextView edtInviteCode = binding.edtInviteCode;
        // The watcher is given both the activity and the binding, so it can reach the cells and
        // selectTextView.
        edtInviteCode.addTextChangedListener(new InviteCodeTextWatcher(this, binding));
        ClickDispatcher2 confirmBtnOnClick = new ClickDispatcher2(14, this, binding);
        binding.btnConfirm.setOnClickListener(confirmBtnOnClick);
        // Marks the first cell as selected at start; this must come after codeTextViews is set.
        this.selectTextView(((ActivityInviteCodeBinding) this.getBinding()).tvCode0);
        View inputView = ((ActivityInviteCodeBinding) this.getBinding()).edtInviteCode;
        // 初始化自动获取焦点
        inputView.requestFocus();
        // After focusing the input, a DispatchRunnable with code 1 and the input view is posted
        // 400 ms later on the main thread.
        Looper mainLooper = Looper.getMainLooper();
        (new Handler(mainLooper)).postDelayed(new DispatchRunnable(1, AddInviteCodeActivity.this, inputView), 400L);
    }

    /**
     * Each resume posts an ActionRunnable with code 4, 400 ms later on the main thread, using a
     * new Handler each time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Looper mainLooper = Looper.getMainLooper();
        (new Handler(mainLooper)).postDelayed(new ActionRunnable(this, 4), 400L);
    }

    /**
     * Always reports true to the base activity.
     */
    @Override
    public final boolean isImmersive() {
        return true;
    }

    /**
     * Sets selected on every cell, true only for the one equal to textView; Intrinsics.areEqual is
     * null-safe, so passing null or a view that is not in the list clears all cells. For example,
     * passing tvCode2 leaves only the third cell selected.
     */
    public final void selectTextView(TextView textView) {
        Iterator iterator = this.getCodeTextViews().iterator();
        TextView view;
        while (iterator.hasNext()) {
            view = (TextView) iterator.next();
            view.setSelected(Intrinsics.areEqual(textView, view));
        }
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer; onChanged passes each value to the
     * callback unchanged.
     */
    public static final class ChangedObserver implements Observer {

        public final Function1 callback;

        @Override
        public final void onChanged(Object value) {
            this.callback.invoke(value);
        }

        /**
         * The handler is stored as the Function1 callback that onChanged invokes.
         */
        public ChangedObserver(InviteCodeInfoHandler function) {
            this.callback = function;
        }

    }

    static {
        DEFAULT_FLAG = 0;
    }
}
