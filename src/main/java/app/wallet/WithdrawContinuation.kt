package app.wallet

/**
 * 发起提现
 */
suspend fun WalletViewModel.withdraw(amount: String, password: String) =
    api.withdraw(amount, password)
