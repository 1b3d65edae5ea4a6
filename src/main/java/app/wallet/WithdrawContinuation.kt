package app.wallet

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.mine.withdrawal.entity.WithdrawResult
import kotlin.coroutines.Continuation

/**
 * 发起提现
 */
suspend fun WithdrawViewModel.withdraw(amount: String, password: String) =
    WithdrawViewModel.getApi(this).withdraw(amount, password)

/** The request as the view model's apiRequest takes it: a suspend block built with the caller's values. */
class WithdrawContinuation(private val viewModel: WithdrawViewModel, private val amount: String, private val password: String, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<WithdrawResult> {
    override suspend fun invoke(): TQBaseResponse<WithdrawResult> = viewModel.withdraw(amount, password)
}
