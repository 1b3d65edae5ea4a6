package app.net.api

class RankListLoader(
    private val viewModel: ApiHostBase,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val typeId: String,
    private val sortBy: String,
    private val keyword: String
) {
    /**
     * Arguments are passed in constructor order and must match the api parameter order.
     */
    suspend fun load() = viewModel.api.getRankList(
        pageIndex,
        pageSize,
        typeId,
        sortBy,
        keyword
    )
}
