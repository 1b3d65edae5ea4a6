package app.home.viewmodel

class GetSysConfigCoroutine(private val viewModel: HomeViewModel) {
    /**
     * Each invocation calls fetchSysConfig again. This class keeps no result.
     */
    operator suspend fun invoke() = viewModel.service.fetchSysConfig()
}
