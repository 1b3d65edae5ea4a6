package app.wallet

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.mine.withdrawal.entity.EditWithdrawAccount
import kotlin.coroutines.Continuation

/**
 * Forwards the three values to api unchanged and in order, with no checks.
 */
suspend fun WithdrawViewModel.editWithdrawAccount(
    accountId: String,
    accountName: String,
    accountNumber: String
) = WithdrawViewModel.getApi(this).editWithdrawAccount(accountId, accountName, accountNumber)

/** The request as the view model's apiRequest takes it: a suspend block built with the caller's values. */
class EditWithdrawAccountContinuation(private val viewModel: WithdrawViewModel, private val accountId: String, private val accountName: String, private val accountNumber: String, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<EditWithdrawAccount> {
    override suspend fun invoke(): TQBaseResponse<EditWithdrawAccount> = viewModel.editWithdrawAccount(accountId, accountName, accountNumber)
}
