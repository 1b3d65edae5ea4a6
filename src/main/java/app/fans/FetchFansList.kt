package app.fans

/**
 * endDate may be null and is passed through unchanged.
 */
class FetchFansList(viewModel: FansViewModel, startDate: Int, endDate: String?, type: String, pageSize: Int, orderNum: Int) {

    private val viewModel = viewModel
    private  val startDate = startDate
    private  val endDate = endDate
    private  val type = type
    private  val pageSize = pageSize
    private  val orderNum = orderNum

    /**
     * The third argument is always 0 for this call.
     */
    suspend operator fun invoke() = viewModel.getApi().getFansList(startDate,  endDate, 0,type,pageSize,orderNum)

}
