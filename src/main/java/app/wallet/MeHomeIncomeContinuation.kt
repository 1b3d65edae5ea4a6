package app.wallet

/**
 * Forwards straight to api; the return type is whatever api gives back.
 */
suspend fun WalletViewModel.getMeHomeIncome() = api.getMeHomeIncome()
