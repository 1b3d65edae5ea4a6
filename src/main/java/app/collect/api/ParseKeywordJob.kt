package app.collect.api

class ParseKeywordJob(
    val viewModel: ApiServiceModel,
    private val platformTabId: String,
    private val keyword: String,
    private val gCustomParam: String?,
    private val si: String?,
) {
    /**
     * Null gCustomParam and si are passed through unchanged.
     */
    suspend operator fun invoke() = viewModel.service.value.parseKeyword(platformTabId, keyword, gCustomParam, si)
}
