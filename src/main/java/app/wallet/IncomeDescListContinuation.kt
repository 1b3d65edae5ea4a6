package app.wallet

/**
 * 余额收支明细
 */
suspend fun WalletViewModel.getIncomeDescList(type: String, pageNum: Int, pageSize: Int) =
    api.listIncome(type, pageNum, pageSize)
