package app.order.presenter

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.order.entity.OrderItem
import com.drareto.valsania.order.entity.OrderPlatformTabList
import com.drareto.valsania.order.entity.OrderStatistical
import retrofit2.http.GET
import retrofit2.http.Query

/** Orders: the platform choices, the statistics and the pages of the list; teamFlag "0" own orders, "2" the team's. */
interface OrderService {
    @GET("order/platformList")
    suspend fun getOrders(): TQBaseResponse<OrderPlatformTabList>

    @GET("order/statistics")
    suspend fun getOrderStatistics(@Query("teamFlag") teamFlag: String, @Query("keyword") keyword: String, @Query("dateType") dateType: String): TQBaseResponse<OrderStatistical>

    @GET("order/list")
    suspend fun orderList(
        @Query("teamFlag") teamFlag: String, @Query("keyword") keyword: String, @Query("dateType") dateType: String,
        @Query("status") status: String?, @Query("pageNum") page: Int, @Query("limit") pageSize: Int
    ): TQBaseResponse<TQListResponse<OrderItem>>
}
