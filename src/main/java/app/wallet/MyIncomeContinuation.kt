package app.wallet

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.mine.withdrawal.entity.MyIncome
import kotlin.coroutines.Continuation

/**
 * 我的收益
 */
suspend fun WithdrawViewModel.getMyIncome() = WithdrawViewModel.getApi(this).getMyIncome()

/** The request as the view model's apiRequest takes it: a suspend block built with the caller's values. */
class MyIncomeContinuation(private val viewModel: WithdrawViewModel, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<MyIncome> {
    override suspend fun invoke(): TQBaseResponse<MyIncome> = viewModel.getMyIncome()
}
