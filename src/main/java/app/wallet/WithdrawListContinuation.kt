package app.wallet

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.mine.withdrawal.entity.WithdrawItem
import kotlin.coroutines.Continuation

/**
 * 提现记录
 */
suspend fun WithdrawViewModel.getWithdrawList(pageNum: Int, pageSize: Int) =
    WithdrawViewModel.getApi(this).listWithdraw(pageNum, pageSize)

/** The request as the view model's apiRequest takes it: a suspend block built with the caller's values. */
class WithdrawListContinuation(private val viewModel: WithdrawViewModel, private val pageNum: Int, private val pageSize: Int, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<TQListResponse<WithdrawItem>> {
    override suspend fun invoke(): TQBaseResponse<TQListResponse<WithdrawItem>> = viewModel.getWithdrawList(pageNum, pageSize)
}
