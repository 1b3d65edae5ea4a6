package app.fans

/**
 * Invoking saves real_name as the remark for refId through the view model's API.
 */
class SaveRefRemark(viewModel: FansViewModel, refId: String, real_name : String) {
    private val viewModel = viewModel
    private val refId = refId
    private val real_name = real_name
    suspend operator fun invoke() = viewModel.getApi().saveRefRemark(refId, real_name)
}
