/*
 * Retrofit declarations for the help-sell endpoints. They add a goods item to the "my share" list,
 * remove from it, page through it, fetch share data by collect id, and page through the help-sell
 * list. Each method takes a Continuation and returns Object, which is how Kotlin suspend functions
 * look from Java, so callers run in coroutines and receive the TQBaseResponse as the result.
 */
package app.tormetro.ui;

import com.drareto.valsania.base.TQBaseResponse;
import com.drareto.valsania.base.TQListResponse;
import com.drareto.valsania.tormetro.entity.AddData;
import com.drareto.valsania.tormetro.entity.GoodsData;
import com.drareto.valsania.tormetro.entity.ShareData;

import okhttp3.RequestBody;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * addToMyShare sends form-encoded fields, while removeFromMyShare posts a RequestBody built by the
 * caller as is. Its content and encoding are therefore decided wherever it is called.
 */
public interface HelpSellApi {

    // help/sell/add2MyShare
    @POST("help/sell/add2MyShare")
    @FormUrlEncoded
    Object addToMyShare(
        @Field("helpSellId") String helpSellId,
        @Field("platform") int platform,
        @Field("goodsId") String goodsId,
        Continuation<? super TQBaseResponse<AddData>> continuation
    );

    // help/sell/removeMyShare
    @POST("help/sell/removeMyShare")
    Object removeFromMyShare(@Body RequestBody request, Continuation<? super TQBaseResponse<String>> continuation);

    // help/sell/listMyShare
    @GET("help/sell/listMyShare")
    Object listMyShare(@Query("page") int page, @Query("limit") int limit, Continuation<? super TQBaseResponse<TQListResponse<GoodsData>>> continuation);

    // help/sell/share
    @GET("help/sell/share")
    Object share(@Query("collectId") String collectId, Continuation<? super TQBaseResponse<ShareData>> continuation);

    // help/sell/list
    @GET("help/sell/list")
    Object list(@Query("page") int page, @Query("limit") int limit, Continuation<? super TQBaseResponse<TQListResponse<GoodsData>>> continuation);
}
