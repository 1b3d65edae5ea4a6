/*
 * Retrofit declaration of the wallet, income and withdrawal endpoints. Each method takes a
 * trailing Continuation, so Retrofit treats it as a Kotlin suspend function and resumes it with
 * the parsed TQBaseResponse body. GET calls pass their parameters as URL query strings, and the
 * two POST calls send form-encoded fields.
 */
package app.wallet;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.drareto.valsania.base.TQBaseResponse;
import com.drareto.valsania.base.TQListResponse;
import com.drareto.valsania.mine.withdrawal.entity.EditWithdrawAccount;
import com.drareto.valsania.mine.withdrawal.entity.IncomeInfo;
import com.drareto.valsania.mine.withdrawal.entity.IncomeTab;
import com.drareto.valsania.mine.withdrawal.entity.MeHomeIncome;
import com.drareto.valsania.mine.withdrawal.entity.MyIncome;
import com.drareto.valsania.mine.withdrawal.entity.WalletInfo;
import com.drareto.valsania.mine.withdrawal.entity.WithdrawItem;
import com.drareto.valsania.mine.withdrawal.entity.WithdrawResult;

import kotlin.coroutines.Continuation;

public interface WithdrawApi {
    @GET("wallet/info")
    Object getWalletInfo(Continuation<? super TQBaseResponse<WalletInfo>> continuation);

    @GET("income/listIncomeTab")
    Object listIncomeTab(Continuation<? super TQBaseResponse<IncomeTab>> continuation);

    @GET("income/myIncome")
    Object getMyIncome(Continuation<? super TQBaseResponse<MyIncome>> continuation);

    @GET("income/meHomeIncome")
    Object getMeHomeIncome(Continuation<? super TQBaseResponse<MeHomeIncome>> continuation);

    /**
     * type, pageNum and limit become query parameters, and the body wraps a TQListResponse page of
     * IncomeInfo items.
     */
    @GET("income/listIncome")
    Object listIncome(@Query("type") String type, @Query("pageNum") int pageNum, @Query("limit") int limit, Continuation<? super TQBaseResponse<TQListResponse<IncomeInfo>>> continuation);

    @GET("withdraw/list")
    Object listWithdraw(@Query("pageNum") int pageNum, @Query("limit") int limit, Continuation<? super TQBaseResponse<TQListResponse<WithdrawItem>>> continuation);

    @POST("pay/withdraw")
    @FormUrlEncoded
    Object withdraw(@Field("money") String money, @Field("withdrawType") String withdrawType, Continuation<? super TQBaseResponse<WithdrawResult>> continuation);

    /**
     * All three values are sent as form-encoded fields in the request body.
     */
    @POST("user/editWithdrawAccount")
    @FormUrlEncoded
    Object editWithdrawAccount(@Field("aliPayRealName") String aliPayRealName, @Field("aliPayAccount") String aliPayAccount, @Field("msgCode") String msgCode, Continuation<? super TQBaseResponse<EditWithdrawAccount>> continuation);
}
