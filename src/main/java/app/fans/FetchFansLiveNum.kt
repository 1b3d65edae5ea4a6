package app.fans

/**
 * Invoking sends the live-number request through the view model's API.
 */
class FetchFansLiveNum(viewModel: FansViewModel) {
    private val viewModel = viewModel

    suspend operator fun invoke() = viewModel.getApi().getFansLiveNumInfo()
}
