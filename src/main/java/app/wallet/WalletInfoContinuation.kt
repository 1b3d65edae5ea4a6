package app.wallet

/**
 * 钱包信息
 */
suspend fun WalletViewModel.walletInfo() = api.getWalletInfo()
