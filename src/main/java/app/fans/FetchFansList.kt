/*
 * Packages a fans-list query as a suspend lambda: invoking it forwards startDate, endDate, type,
 * pageSize and orderNum to the view model's API, with a fixed 0 passed after endDate.
 */
package app.fans

class FetchFansList(viewModel: FansViewModel, startDate: Int, endDate: String?, type: String, pageSize: Int, orderNum: Int) : suspend () -> com.drareto.valsania.base.TQBaseResponse<com.drareto.valsania.base.TQListResponse<com.drareto.valsania.mine.fans.entity.FansInfo>> {

    private val viewModel = viewModel
    private  val startDate = startDate
    private  val endDate = endDate
    private  val type = type
    private  val pageSize = pageSize
    private  val orderNum = orderNum

    override suspend operator fun invoke() = viewModel.getApi().getRefUserInfoListNew(startDate,  endDate, 0,type,pageSize,orderNum)

}
