package app.fans

/**
 * Each instance is bound to one fansId, and invoking it fetches that fan's detail.
 */
class FetchFansDetail(viewModel: FansViewModel, fansId: String) {
    private val viewModel = viewModel
    private  val fansId = fansId
    suspend operator fun invoke() = viewModel.getApi().getFansDetail(fansId)
}
