package app.net.service

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.hotsale.entity.CategoryList
import com.drareto.valsania.hotsale.entity.HotPlatForm
import com.drareto.valsania.hotsale.entity.HotSelGoodsData
import retrofit2.http.GET
import retrofit2.http.Query

/** Hot-sale ranking: its platforms, their sub-rank categories, and the ranked goods. */
interface ApiService {
    @GET("goods/platformTabs")
    suspend fun getPlatformTabs(@Query("type") type: String): TQBaseResponse<List<HotPlatForm>>

    @GET("goods/rankCategoryList")
    suspend fun getCategoryList(
        @Query("acType") acType: String,
        @Query("subRankType") subRankType: String
    ): TQBaseResponse<CategoryList>

    @GET("goods/rankList")
    suspend fun getRankList(
        @Query("pageNum") pageIndex: Int,
        @Query("limit") pageSize: Int,
        @Query("materialSource") materialSource: String,
        @Query("acType") acType: String,
        @Query("subRankType") subRankType: String
    ): TQBaseResponse<TQListResponse<HotSelGoodsData>>
}
