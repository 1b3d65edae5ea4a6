/*
 * Wraps one fans-detail request as a suspend lambda; invoking it asks the view model's API for
 * fansId's detail, and the extra constructor ignores its continuation.
 */
package app.fans

class FetchFansDetail(viewModel: FansViewModel, fansId: String) : suspend () -> com.drareto.valsania.base.TQBaseResponse<com.drareto.valsania.mine.fans.entity.FansInfo> {
    constructor(viewModel: FansViewModel, fansId: String, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, fansId)
    private val viewModel = viewModel
    private  val fansId = fansId
    override suspend operator fun invoke() = viewModel.getApi().getRefUserInfoDetail(fansId)
}
