/*
 * Base screen that connects view model status events to shared UI. bindViewModel obtains an
 * activity-scoped view model and observes its status LiveData, turning each known code into a
 * loading-dialog call, a status-view change or one of the overridable hooks. onCreate looks up the
 * optional status view before calling initData, so view models bound there can reach it.
 */
package com.drareto.commonbusiness.base;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.drareto.commonbusiness.R;
import com.drareto.commonbusiness.widget.MultipleStatusView;
import com.cj.common.root.RootBaseActivity;

import dialog.LoadingDialog;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;
import app.click2.EventForwarder;
import app.viewmodel.EventStatus;

public abstract class BaseActivity<VB extends androidx.viewbinding.ViewBinding> extends RootBaseActivity<VB> {
    /**
     * Holds the LoadingDialog without creating it; the factory below builds it on the first
     * getValue call, so screens that never post a loading code never construct one.
     */
    public final Lazy loadingDialog;
    /**
     * Null when the layout has no multiple_status_view, so every use checks for null first.
     */
    public MultipleStatusView statusView;

    public BaseActivity() {
        // Creates the loading dialog lazily on first use
        final class LoadingDialogFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            LoadingDialogFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new LoadingDialog(BaseActivity.this);
            }
        }
        loadingDialog = kotlin.LazyKt.lazy(new LoadingDialogFactory());
    }

    public abstract void initData(Bundle savedInstanceState);

    /**
     * These hooks do nothing by default; the status observer calls them for codes 40106, 40105 and
     * 40101/40102, so subclasses override only the cases they handle.
     */
    public void onNetworkError() {
    }

    public void onLoginExpired() {
    }

    public void onRetry() {
    }

    public final <T extends BaseViewModel> T bindViewModel(Class<T> clazz) {
        // A ViewModelProvider scoped to this activity returns the same instance for the same class
        // across calls and configuration changes.
        T t = new ViewModelProvider(this).get(clazz);
        Intrinsics.checkNotNullExpressionValue(t, "get(...)");
        LiveData liveData = t.status;

        // Reacts to the status codes posted by the view model
        final class StatusObserver extends kotlin.jvm.internal.Lambda implements Function1 {
            StatusObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                EventStatus state = (EventStatus) o;
                // A null event or null code falls through every branch and is ignored, as is any
                // unlisted code; for example code 7 shows the error layout and a later code 8
                // restores the content.
                Integer code = state != null ? state.code : null;
                if (code != null && code == 1) {
                    ((LoadingDialog) BaseActivity.this.loadingDialog.getValue()).show();
                } else if (code != null && code == 2) {
                    ((LoadingDialog) BaseActivity.this.loadingDialog.getValue()).dismiss();
                } else if (code != null && code == 7) {
                    MultipleStatusView view = BaseActivity.this.statusView;
                    if (view != null) {
                        view.showError();
                    }
                } else if (code != null && code == 8) {
                    MultipleStatusView view = BaseActivity.this.statusView;
                    if (view != null) {
                        view.showContent();
                    }
                } else if (code != null && (code == 40102 || code == 40101)) {
                    BaseActivity.this.onRetry();
                } else if (code != null && code == 40105) {
                    BaseActivity.this.onLoginExpired();
                } else if (code != null && code == 40106) {
                    BaseActivity.this.onNetworkError();
                }
                return Unit.INSTANCE;
            }
        }

        final int i = 0;
        // Using this activity as lifecycle owner delivers events only while it is started and
        // removes the observer when it is destroyed.
        liveData.observe(this, new EventForwarder(new StatusObserver(), i));
        return t;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate and before initData, so status events from view models
        // bound in initData find the view.
        statusView = (MultipleStatusView) findViewById(R.id.multiple_status_view);
        initData(savedInstanceState);
    }

    public static final int DEFAULT_STATE = 0;
}
