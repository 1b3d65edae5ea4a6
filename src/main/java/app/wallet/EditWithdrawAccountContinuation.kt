package app.wallet

/**
 * Forwards the three values to api unchanged and in order, with no checks.
 */
suspend fun WalletViewModel.editWithdrawAccount(
    accountId: String,
    accountName: String,
    accountNumber: String
) = api.editWithdrawAccount(accountId, accountName, accountNumber)
