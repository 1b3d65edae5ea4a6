/*
 * Suspend lambda that, when invoked, fetches the fan count info through the view model's API.
 */
package app.fans

class FetchMyFansCount(viewModel: FansViewModel) : suspend () -> com.drareto.valsania.base.TQBaseResponse<com.drareto.valsania.mine.fans.entity.MyFansCount> {

    private val viewModel = viewModel

    override suspend operator fun invoke() = viewModel.getApi().getFansNumInfo()


}
