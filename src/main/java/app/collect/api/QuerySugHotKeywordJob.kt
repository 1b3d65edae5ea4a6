package app.collect.api

class QuerySugHotKeywordJob(val viewModel: ApiServiceModel) {
    /**
     * Takes no input. Each invocation issues a new request.
     */
    suspend operator fun invoke() = viewModel.service.value.querySugHotKeyword()
}
