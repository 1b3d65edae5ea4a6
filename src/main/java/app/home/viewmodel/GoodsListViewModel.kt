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
    private val service: HomeApiService by lazy { HttpManage.create(HomeApiService::class.java) }

    // Kotlin callers call these getters by name; on the JVM they stand beside the property's own.
    @JvmName("serviceOf") fun getService(): HomeApiService = service

    /** One page of the recommended goods of a platform (goods/listRecommendGoods). */
    fun getGoodsList(pageIndex: Int, pageSize: Int, platformType: Int, onFail: (Throwable) -> Unit): LiveData<TQListResponse<GoodsData>> =
        apiRequest(PlatformGoodsSuspendLambda(this, pageIndex, pageSize, platformType, null), onFail)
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
