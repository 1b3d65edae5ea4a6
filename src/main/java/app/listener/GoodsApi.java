/*
 * Retrofit interface for the goods endpoints: the collect calls (add, list, cancel, clean all),
 * goods detail, related goods, buy-or-share info and buyer records. Each method ends with a
 * Continuation parameter, the Java form of a Kotlin suspend function, so Retrofit runs it as a
 * suspend call. The Object return type carries either the TQBaseResponse result or the
 * coroutine-suspended marker. Paths are resolved against the Retrofit base URL.
 */
package app.listener;

import com.drareto.valsania.base.TQBaseResponse;
import com.drareto.valsania.base.TQListResponse;
import com.drareto.valsania.detail.model.BuyShareInfo;
import com.drareto.valsania.detail.model.BuyerRecordInfo;
import com.drareto.valsania.detail.model.GoodsInfo;
import com.drareto.valsania.tormetro.entity.GoodsData;

import java.util.List;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GoodsApi {

    @FormUrlEncoded
    @POST("goods/collect")
    Object addCollect(@Field("goodsId") String goodsId, @Field("platformType") int platformType,
                                @Field("sellerId") String sellerId, Continuation<? super TQBaseResponse<String>> cont);

    /**
     * pageNum and limit page the list; the page arrives as a TQListResponse inside the
     * TQBaseResponse.
     */
    @GET("goods/collect/list")
    Object getCollectList(@Query("pageNum") int pageNum, @Query("limit") int limit,
                                  Continuation<? super TQBaseResponse<TQListResponse<GoodsData>>> cont);

    /**
     * Takes a raw RequestBody, so the caller builds both the body and its content type.
     */
    @POST("goods/collect/cancel")
    Object cancelCollect(@Body RequestBody body,
                                   Continuation<? super TQBaseResponse<String>> cont);

    @GET("goods/detail")
    Object getGoodsDetail(@Query("goodsId") String goodsId, @Query("platformType") int platformType,
                                      @Query("subType") Integer subType, @Query("cityCode") String cityCode,
                                      @Query("longitude") String longitude, @Query("latitude") String latitude,
                                      Continuation<? super TQBaseResponse<GoodsInfo>> cont);

    @GET("goods/goodsRelationList")
    Object getGoodsRelationList(@Query("pageNum") int pageNum, @Query("limit") int limit,
                                        @Query("goodsId") String goodsId, @Query("platformType") int platformType,
                                        Continuation<? super TQBaseResponse<TQListResponse<GoodsInfo>>> cont);

    /**
     * As with the detail call, null strings or a null subType are dropped from the query string.
     */
    @GET("goods/buyOrShareInfo")
    Object getBuyOrShareInfo(@Query("goodsId") String goodsId, @Query("platformType") int platformType,
                                     @Query("bizSceneId") String bizSceneId, @Query("promotionCode") String promotionCode,
                                     @Query("adCode") String adCode, @Query("subType") Integer subType,
                                     Continuation<? super TQBaseResponse<BuyShareInfo>> cont);

    /**
     * POST with no body and no parameters.
     */
    @POST("goods/collect/cleanAll")
    Object cleanCollect(Continuation<? super TQBaseResponse<String>> cont);

    @GET("goods/getBuyerRecord")
    Object getBuyerRecord(@Query("coupon") int coupon,
                                  Continuation<? super TQBaseResponse<List<BuyerRecordInfo>>> cont);

}
