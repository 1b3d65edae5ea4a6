package app.mine.msg

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.mine.msg.entity.CustomerInfo
import com.drareto.valsania.mine.msg.entity.GuideInfo
import com.drareto.valsania.mine.msg.entity.MsgInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Messages, the customer-service card, the newbie guide and the user's WeChat id / avatar / nickname. */
interface MsgService {
    @GET("message/messageNotify")
    suspend fun messageNotify(): TQBaseResponse<MsgInfo>

    @FormUrlEncoded
    @POST("message/closeMsg")
    suspend fun closeMsg(@Field("id") id: String): TQBaseResponse<String>

    @GET("message/getCustomerInfo")
    suspend fun getCustomerInfo(): TQBaseResponse<CustomerInfo>

    @GET("message/messageNotifyList")
    suspend fun messageNotifyList(@Query("pageNum") pageNum: Int, @Query("limit") pageSize: Int): TQBaseResponse<TQListResponse<MsgInfo>>

    @GET("message/readFlag")
    suspend fun readFlag(): TQBaseResponse<Any>

    @GET("message/beginnerGuide")
    suspend fun beginnerGuide(@Query("pageNum") page: Int, @Query("limit") size: Int): TQBaseResponse<TQListResponse<GuideInfo>>

    @FormUrlEncoded
    @POST("user/saveWxId")
    suspend fun saveWxId(
        @Field("wxId") wxId: String,
        @Field("avatarUrl") avatarUrl: String,
        @Field("nickName") nickName: String
    ): TQBaseResponse<String>
}
