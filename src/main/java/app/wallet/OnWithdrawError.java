/*
 * Error callback for a withdrawal: it hides the view model's loading state, then shows the
 * throwable's message as a toast.
 */
package app.wallet;

import app.channelflow.internal.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnWithdrawError extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final WithdrawViewModel viewModel;

    public OnWithdrawError(WithdrawViewModel withdrawViewModel) {
        super(1);
        this.viewModel = withdrawViewModel;
    }

    @Override
    public final Unit invoke(Throwable th) {
        this.viewModel.hideLoading();
        // A null throwable throws NullPointerException here, after loading is already hidden.
        ToastUtil.show(th.getMessage());
        return Unit.INSTANCE;
    }
}
