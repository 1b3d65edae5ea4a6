/*
 * Suspend lambda that saves a remark name for refId through the view model's API and yields an Int
 * response; the extra constructor ignores its continuation.
 */
package app.fans

class SaveRefRemark(viewModel: FansViewModel, refId: String, real_name : String) : suspend () -> com.drareto.valsania.base.TQBaseResponse<Int> {
    constructor(viewModel: FansViewModel, refId: String, real_name: String, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, refId, real_name)
    private val viewModel = viewModel
    private val refId = refId
    private val real_name = real_name
    override suspend operator fun invoke() = viewModel.getApi().saveRefRemark(refId, real_name)
}
