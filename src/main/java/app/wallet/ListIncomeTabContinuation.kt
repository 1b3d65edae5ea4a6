package app.wallet

/**
 * Income tabs, fetched from api on every call with no arguments.
 */
suspend fun WalletViewModel.listIncomeTab() = api.listIncomeTab()
