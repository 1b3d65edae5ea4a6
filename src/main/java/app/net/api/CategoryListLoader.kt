package app.net.api

/**
 * Holds the platform and category so the request can run later.
 */
class CategoryListLoader(
    private val viewModel: ApiHostBase,
    private val platform: String,
    private val category: String
) {
    /**
     * Each call issues a new request and keeps no result.
     */
    suspend fun load() = viewModel.api.getCategoryList(platform, category)
}
