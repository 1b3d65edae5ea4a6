package app.fans

/**
 * Invoking sends the fan-count request through the view model's API.
 */
class FetchMyFansCount(viewModel: FansViewModel) {

    private val viewModel = viewModel

    suspend operator fun invoke() = viewModel.getApi().getMyFansCount()


}
