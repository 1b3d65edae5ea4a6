/*
 * Suspend lambda that, when invoked, fetches recommender info through the view model's API.
 */
package app.fans

class FetchRecommender(viewModel: FansViewModel) : suspend () -> com.drareto.valsania.base.TQBaseResponse<com.drareto.valsania.mine.fans.entity.RecommenderInfo> {
    private val viewModel = viewModel
    override suspend operator fun invoke() = viewModel.getApi().getRefInfo()
}
