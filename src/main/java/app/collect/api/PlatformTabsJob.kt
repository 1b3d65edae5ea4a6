package app.collect.api

class PlatformTabsJob(val viewModel: ApiServiceModel,private val keyword: String) {
    /**
     * Each invocation issues a new request for the keyword's tabs.
     */
    suspend operator fun invoke() = viewModel.service.value.getPlatformTabs(keyword)
}
