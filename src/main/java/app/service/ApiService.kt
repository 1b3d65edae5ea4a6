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
        @Query("pageNum") page: Int,
        @Query("limit") pageSize: Int,
        @Query("platformType") platform: Int,
        @Query("orderBy") orderBy: String,
        @Query("sort") sortType: Int,
        @Query("keyword") keyword: String,
        @Query("onlyShowHasCoupon") onlyShowHasCoupon: String,
        @Query("cityCode") cityCode: String,
        @Query("minPrice") minPrice: String,
        @Query("maxPrice") maxPrice: String,
        @Query("minCouponPrice") minCouponPrice: String,
        @Query("maxCouponPrice") maxCouponPrice: String,
        @Query("minCommissionRate") minCommissionRate: String,
        @Query("maxCommissionRate") maxCommissionRate: String,
        @Query("userType") userType: String,
        @Query("freeShipping") freeShipping: String,
        @Query("categoryId") categoryId: String,
        @Query("cityName") cityName: String,
        @Query("provinceName") provinceName: String,
        @Query("pageIndex") pageIndex: String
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
