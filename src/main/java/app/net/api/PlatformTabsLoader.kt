package app.net.api

class PlatformTabsLoader(
    private val viewModel: ApiHostBase,
    private val platform: String
) {
    /**
     * Suspends until the tabs request returns, and failures reach the caller.
     */
    suspend fun load() = viewModel.api.getPlatformTabs(platform)
}
