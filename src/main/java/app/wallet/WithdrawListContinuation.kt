package app.wallet

/**
 * 提现记录
 */
suspend fun WalletViewModel.getWithdrawList(pageNum: Int, pageSize: Int) =
    api.listWithdraw(pageNum, pageSize)
