/*
 * Declares three Retrofit endpoints as suspend-style methods that take a Continuation and return
 * Object. The two GET calls wrap their bodies in TQBaseResponse, while postPddBill sends a raw
 * RequestBody and gets PddBillInfo back unwrapped.
 */
package promo;

import com.drareto.valsania.base.TQBaseResponse;
import com.drareto.valsania.web.bean.GiftInfo;
import com.drareto.valsania.web.bean.PddBillInfo;
import com.drareto.valsania.web.bean.PddBillRequest;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ActivityApi {

    @GET("gift/draw")
    Object drawGift(
            @Query("giftId") String str,
            Continuation<? super TQBaseResponse<GiftInfo>> continuation);

    @GET("activity/pddHuaFei")
    Object getPddHuaFei(
            Continuation<? super TQBaseResponse<PddBillRequest>> continuation);

    @POST
    Object postPddBill(
            @Url String str,
            @Body RequestBody body,
            Continuation<? super PddBillInfo> continuation);
}
