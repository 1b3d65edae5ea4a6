package app.wallet

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.mine.withdrawal.entity.IncomeInfo
import kotlin.coroutines.Continuation

/**
 * 余额收支明细
 */
suspend fun WithdrawViewModel.getIncomeDescList(type: String, pageNum: Int, pageSize: Int) =
    WithdrawViewModel.getApi(this).listIncome(type, pageNum, pageSize)

/** The request as the view model's apiRequest takes it: a suspend block built with the caller's values. */
class IncomeDescListContinuation(private val viewModel: WithdrawViewModel, private val type: String, private val pageNum: Int, private val pageSize: Int, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<TQListResponse<IncomeInfo>> {
    override suspend fun invoke(): TQBaseResponse<TQListResponse<IncomeInfo>> = viewModel.getIncomeDescList(type, pageNum, pageSize)
}
