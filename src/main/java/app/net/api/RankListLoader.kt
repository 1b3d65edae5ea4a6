/*
 * Suspend function object for one rank-list page: page, size, type, sort and keyword are fixed at
 * construction, so every invocation repeats the same request, and another page needs a new
 * instance.
 */
package app.net.api

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.hotsale.entity.HotSelGoodsData

class RankListLoader(
    private val viewModel: ApiHostBase,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val typeId: String,
    private val sortBy: String,
    private val keyword: String
) : suspend () -> TQBaseResponse<TQListResponse<HotSelGoodsData>> {
    override suspend fun invoke() = viewModel.api.value.getRankList(
        pageIndex,
        pageSize,
        typeId,
        sortBy,
        keyword
    )
}
