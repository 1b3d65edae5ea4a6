/*
 * Suspend lambda that, when invoked, fetches fans live-number info through the view model's API.
 */
package app.fans

class FetchFansLiveNum(viewModel: FansViewModel) : suspend () -> com.drareto.valsania.base.TQBaseResponse<com.drareto.valsania.mine.fans.entity.FansLiveNumInfo> {
    private val viewModel = viewModel

    override suspend operator fun invoke() = viewModel.getApi().getFansLiveNumInfo()
}
