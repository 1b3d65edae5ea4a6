package app.home.viewmodel

/** Failure of the share-graph request: the loading shown for it is hidden. */
class ShareInfoCallback(private val viewModel: RouteViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.hide()
    }
}
