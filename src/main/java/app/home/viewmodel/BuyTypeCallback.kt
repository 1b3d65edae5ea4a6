package app.home.viewmodel

/** Failure of the buy-type setting request: the loading shown for it is hidden. */
class BuyTypeCallback(private val viewModel: HomeViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.refresh()
    }
}
