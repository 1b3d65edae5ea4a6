package app.detail

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.detail.model.BuyerRecordInfo
import com.drareto.valsania.detail.model.GoodsInfo
import com.drareto.valsania.tormetro.entity.GoodsData
import kotlin.coroutines.Continuation

/** The goods related to one goods, a page of them (goods/goodsRelationList). */
class RelationListRequest(
    private val viewModel: GoodsDetailViewModel, private val pageNum: Int, private val limit: Int,
    private val goodsId: String, private val platformType: Int, completion: Continuation<*>?
) : suspend () -> TQBaseResponse<TQListResponse<GoodsInfo>> {
    override suspend fun invoke(): TQBaseResponse<TQListResponse<GoodsInfo>> =
        viewModel.service.getGoodsRelationList(pageNum, limit, goodsId, platformType)
}

/** Collects one goods (goods/collect). */
class CollectRequest(
    private val viewModel: GoodsDetailViewModel, private val goodsId: String,
    private val platformType: Int, private val sellerId: String
) : suspend () -> TQBaseResponse<String> {
    override suspend fun invoke(): TQBaseResponse<String> =
        viewModel.service.addCollect(goodsId, platformType, sellerId)
}

/** A page of the user's collection (goods/collect/list). */
class CollectListRequest(
    private val viewModel: GoodsDetailViewModel, private val pageNum: Int, private val limit: Int,
    completion: Continuation<*>?
) : suspend () -> TQBaseResponse<TQListResponse<GoodsData>> {
    override suspend fun invoke(): TQBaseResponse<TQListResponse<GoodsData>> =
        viewModel.service.getCollectList(pageNum, limit)
}

/** Empties the user's collection (goods/collect/cleanAll). */
class CleanAllCollectRequest(private val viewModel: GoodsDetailViewModel, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<String> {
    override suspend fun invoke(): TQBaseResponse<String> = viewModel.service.cleanCollect()
}

/** The recent buyers shown in the detail marquee (goods/getBuyerRecord); coupon is 1 when a coupon is available. */
class BuyerRecordRequest(private val viewModel: GoodsDetailViewModel, private val coupon: Int) :
    suspend () -> TQBaseResponse<List<BuyerRecordInfo>> {
    override suspend fun invoke(): TQBaseResponse<List<BuyerRecordInfo>> = viewModel.service.getBuyerRecord(coupon)
}
