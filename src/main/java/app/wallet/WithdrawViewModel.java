/*
 * View model for withdrawals: it creates WithdrawApi lazily on first use and exposes withdrawal
 * results through withdrawResult, which OnWithdrawSuccess fills.
 */
package app.wallet;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import com.drareto.valsania.mine.withdrawal.entity.WithdrawResult;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WithdrawViewModel extends BaseViewModel {
    /**
     * Synchronized lazy: the API is built once, on the first getValue.
     */
    public final Lazy<WithdrawApi> api = LazyKt.lazy(WithdrawApiProvider.INSTANCE);
    public final MutableLiveData<WithdrawResult> withdrawResult;

    public WithdrawViewModel() {
        new MutableLiveData<>();
        withdrawResult = new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public static final WithdrawApi getApi(WithdrawViewModel viewModel) {
        return viewModel.api.getValue();
    }
}
