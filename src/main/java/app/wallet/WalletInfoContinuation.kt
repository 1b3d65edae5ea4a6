package app.wallet

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.mine.withdrawal.entity.WalletInfo
import kotlin.coroutines.Continuation

/**
 * 钱包信息
 */
suspend fun WithdrawViewModel.walletInfo() = WithdrawViewModel.getApi(this).getWalletInfo()

/** The request as the view model's apiRequest takes it: a suspend block built with the caller's values. */
class WalletInfoContinuation(private val viewModel: WithdrawViewModel, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<WalletInfo> {
    override suspend fun invoke(): TQBaseResponse<WalletInfo> = viewModel.walletInfo()
}
