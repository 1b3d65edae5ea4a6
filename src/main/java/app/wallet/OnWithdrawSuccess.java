/*
 * Success callback for a withdrawal: it hides the view model's loading state and publishes the
 * result through its withdrawResult LiveData for observers.
 */
package app.wallet;

import com.drareto.valsania.mine.withdrawal.entity.WithdrawResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnWithdrawSuccess extends Lambda<Unit> implements Function1<WithdrawResult, Unit> {
    public final WithdrawViewModel viewModel;

    public OnWithdrawSuccess(WithdrawViewModel withdrawViewModel) {
        super(1);
        this.viewModel = withdrawViewModel;
    }

    @Override
    public final Unit invoke(WithdrawResult result) {
        WithdrawViewModel withdrawViewModel = this.viewModel;
        withdrawViewModel.hideLoading();
        // setValue asserts that it runs on the main thread and dispatches the result to active
        // observers.
        withdrawViewModel.withdrawResult.setValue(result);
        return Unit.INSTANCE;
    }
}
