package app.home.viewmodel

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.valsania.network.HomeApiService
import com.cj.common.http.service.HttpManage
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.home.bean.SecKillGoodsInfo
import com.drareto.valsania.tormetro.entity.GoodsData

/** View model of the home goods lists (platform feed, seckill strip, category lists); all go through the home service. */
class GoodsListViewModel : BaseViewModel() {
    private val homeService: HomeApiService by lazy { HttpManage.create(HomeApiService::class.java) }

    fun getService(): HomeApiService = homeService

    /** One page of the recommended goods of a platform (goods/listRecommendGoods). */
    fun getGoodsList(pageIndex: Int, pageSize: Int, platformType: Int, onFail: (Throwable) -> Unit): LiveData<TQListResponse<GoodsData>> =
        apiRequest(PlatformGoodsSuspendLambda(this, pageIndex, pageSize, platformType, null), onFail)

    /** One page (20) of a category's goods in the given order, narrowed to a sub-category when one is given (goods/listByCategory). */
    fun queryGoods(page: String, categoryId: String?, orderBy: String, sort: String, subCategoryId: String?, onFail: (Throwable) -> Unit): LiveData<TQListResponse<GoodsData>> =
        apiRequest({ getService().fetchGoodsByCategory(page, "20", null, categoryId, orderBy, sort, null, null, null, subCategoryId) }, onFail)

    /** One page of a Taobao material (promotion pool) by its id, in the default order (goods/tbJingxuanRank). */
    fun getMaterialGoods(page: Int, pageSize: Int, materialId: Int, onFail: (Throwable) -> Unit): LiveData<TQListResponse<GoodsData>> =
        apiRequest({ getService().fetchTbJingxuanRank(page, pageSize, materialId, "0", "0") }, onFail)

    /** The Taobao high-commission ranking: the ranking's material, page by page. */
    fun loadTbGoods(page: Int, pageSize: Int, materialId: Int, onFail: (Throwable) -> Unit): LiveData<TQListResponse<GoodsData>> =
        getMaterialGoods(page, pageSize, materialId, onFail)

    /** The Pinduoduo high-commission ranking (goods/pddJingxuanRank, ranking type 8). */
    fun loadPddGoods(page: Int, pageSize: Int, orderBy: String, sort: String, onFail: (Throwable) -> Unit): LiveData<TQListResponse<GoodsData>> =
        apiRequest({ getService().fetchPddJingxuanRank(page, pageSize, PDD_HIGH_COMMISSION, orderBy, sort) }, onFail)

    /** One page (20) of the Pinduoduo goods with an activity tag (7: the subsidy goods), in the given order. */
    fun getSubsidyGoods(page: Int, activityType: Int, orderBy: String, sort: String, onFail: (Throwable) -> Unit): LiveData<TQListResponse<GoodsData>> =
        apiRequest({ getService().fetchPddJingxuanRank(page, 20, activityType, orderBy, sort) }, onFail)

    companion object {
        /** Ranking type of the Pinduoduo high-commission list. */
        const val PDD_HIGH_COMMISSION = 8
    }
}

/** The recommended goods of one platform, page by page. */
class PlatformGoodsSuspendLambda(private val viewModel: GoodsListViewModel, private val pageIndex: Int, private val pageSize: Int, private val platformType: Int, private val continuation: Any?) :
    suspend () -> com.drareto.valsania.base.TQBaseResponse<TQListResponse<GoodsData>> {
    override suspend fun invoke() = viewModel.getPlatformGoods(pageIndex, pageSize, platformType)
}

/** The seckill strip (activity/seckill/list). */
class SecKillGoodsSuspendLambda(private val viewModel: GoodsListViewModel, private val continuation: Any?) :
    suspend () -> com.drareto.valsania.base.TQBaseResponse<SecKillGoodsInfo> {
    override suspend fun invoke() = viewModel.getSecKillGoods()
}

/** The platform tabs and buy types of the home feed (goods/shouyePlatformConfig). */
class PlatformSuspendLambda(private val viewModel: DailyViewModel, private val continuation: Any?) :
    suspend () -> com.drareto.valsania.base.TQBaseResponse<com.drareto.valsania.home.bean.PlatformTabs> {
    override suspend fun invoke() = viewModel.getPlatform()
}
