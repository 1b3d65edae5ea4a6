package app.wallet

/**
 * 我的收益
 */
suspend fun WalletViewModel.getMyIncome() = api.getMyIncome()
