package app.wallet

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.mine.withdrawal.entity.IncomeTab
import kotlin.coroutines.Continuation

/**
 * Income tabs, fetched from api on every call with no arguments.
 */
suspend fun WithdrawViewModel.listIncomeTab() = WithdrawViewModel.getApi(this).listIncomeTab()

/** The request as the view model's apiRequest takes it: a suspend block built with the caller's values. */
class ListIncomeTabContinuation(private val viewModel: WithdrawViewModel, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<IncomeTab> {
    override suspend fun invoke(): TQBaseResponse<IncomeTab> = viewModel.listIncomeTab()
}
