package app.home.viewmodel

/**
 * Unlike the other wrappers, this one takes its service from a RouteViewModel.
 */
class GetShareInfoCoroutine(private val viewModel: RouteViewModel, private val title: String, private val content: String, private val link: String) {
    operator suspend fun invoke() = viewModel.service.fetchShareInfo(title, content, link)
}
