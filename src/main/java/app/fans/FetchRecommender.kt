package app.fans

/**
 * Invoking sends the recommender-info request through the view model's API.
 */
class FetchRecommender(viewModel: FansViewModel) {
    private val viewModel = viewModel
    suspend operator fun invoke() = viewModel.getApi().getRecommenderInfo()
}
