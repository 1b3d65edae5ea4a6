package app.wallet

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.mine.withdrawal.entity.MeHomeIncome
import kotlin.coroutines.Continuation

/**
 * Forwards straight to api; the return type is whatever api gives back.
 */
suspend fun WithdrawViewModel.getMeHomeIncome() = WithdrawViewModel.getApi(this).getMeHomeIncome()

/** The request as the view model's apiRequest takes it: a suspend block built with the caller's values. */
class MeHomeIncomeContinuation(private val viewModel: WithdrawViewModel, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<MeHomeIncome> {
    override suspend fun invoke(): TQBaseResponse<MeHomeIncome> = viewModel.getMeHomeIncome()
}
