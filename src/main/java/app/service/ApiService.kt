package app.service

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.home.bean.HomePlatForm
import com.drareto.valsania.tormetro.entity.GoodsData
import retrofit2.http.GET
import retrofit2.http.Query

/** Search: the platforms to search on, hot keywords, keyword parsing and the goods found. */
interface ApiService {
    @GET("goods/goodsList")
    suspend fun goodsList(
        @Query("platformType") platformType: Int,
        @Query("pageNum") pageNo: Int,
        @Query("limit") pageSize: Int,
        @Query("sortType") sortType: String,
        @Query("onlyDiscount") onlyDiscount: Int,
        @Query("sortFieldType") sortFieldType: String,
        @Query("categoryId") categoryId: String,
        @Query("extJson") extJson: String?,
        @Query("keyword") keyword: String,
        @Query("materialId") materialId: String,
        @Query("goodsId") goodsId: String,
        @Query("accountId") accountId: String,
        @Query("accessToken") accessToken: String,
        @Query("gCustomParam") gCustomParam: String,
        @Query("si") si: String,
        @Query("hf") hf: String,
        @Query("fwx") fwx: String,
        @Query("wcf") wcf: String,
        @Query("shopId") shopId: String,
        @Query("extraParam") extraParam: String
    ): TQBaseResponse<TQListResponse<GoodsData>>

    @GET("goods/parseKeyword")
    suspend fun parseKeyword(
        @Query("platformTabId") platformTabId: String,
        @Query("keyword") keyword: String,
        @Query("gCustomParam") gCustomParam: String?,
        @Query("si") si: String?
    ): TQBaseResponse<Any>

    @GET("goods/platformTabs")
    suspend fun getPlatformTabs(@Query("type") type: String): TQBaseResponse<List<HomePlatForm>>

    @GET("goods/querySugHotKeyword")
    suspend fun querySugHotKeyword(): TQBaseResponse<TQListResponse<String>>
}
