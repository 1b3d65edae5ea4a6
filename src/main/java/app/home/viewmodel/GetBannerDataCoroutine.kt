/*
 * Captures a banner type and a nullable id, and fetches only when invoked.
 */
package app.home.viewmodel

class GetBannerDataCoroutine(private val viewModel: HomeViewModel, private val type: Int, private val id: Int?) {
    operator suspend fun invoke() =
        viewModel.service.fetchBannerInfo(type, id)
}
