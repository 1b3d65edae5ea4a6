/*
 * Declares the account and user HTTP endpoints for Retrofit. Each method is a Kotlin suspend
 * function seen from Java: the Kotlin caller supplies the trailing Continuation parameter, and the
 * Object return stands for the suspended result, a TQBaseResponse wrapping the typed payload.
 * @FormUrlEncoded POSTs send their @Field arguments as a form body, while the GET methods put
 * their @Query arguments in the URL.
 */
package app.network.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.drareto.valsania.base.TQBaseResponse;
import com.drareto.valsania.home.bean.GroupChiefInfo;
import com.drareto.valsania.login.entity.InviteCodeInfo;
import com.drareto.valsania.login.entity.User;
import com.drareto.valsania.oss.OssInfo;

import kotlin.coroutines.Continuation;

/**
 * Paths are relative, so Retrofit resolves them against the base URL of whatever instance creates
 * this interface. register and registerBindWx send the same four form fields and differ only in
 * path. exitBindWx sends its argument under the form key code. getRetTeamInfo and closeRetTeamInfo
 * POST with no body fields, and checkAccountExists sends the SMS code as a query parameter.
 */
public interface AccountApi {

    /**
     * 用户信息
     */
    @GET("user/info")
    Object getUserInfo(Continuation<? super TQBaseResponse<User>> continuation);

    /**
     * 登陆
     */
    @POST("account/login")
    @FormUrlEncoded
    Object login(@Field("account") String phoneNumber,
                 @Field("msgCode") String code,
                 Continuation<? super TQBaseResponse<User>> continuation);

    /**
     * 微信登陆
     */
    @POST("account/loginWx")
    @FormUrlEncoded
    Object loginWx(@Field("code") String code,
                   Continuation<? super TQBaseResponse<User>> continuation);

    /**
     * 退出绑定微信
     */
    @POST("user/exitBindWx")
    @FormUrlEncoded
    Object exitBindWx(@Field("code") String ucode,
                      Continuation<? super TQBaseResponse<String>> continuation);

    /**
     * 发送短信验证码
     */
    @POST("common/sms/send")
    @FormUrlEncoded
    Object sendSmsCode(@Field("cellPhone") String account,
                       @Field("category") String category,
                       Continuation<? super TQBaseResponse<String>> continuation);

    /**
     * 邀请码信息查询
     */
    @GET("account/inviteCode/info")
    Object getInviteCodeInfo(@Query("inviteCode") String inviteCode,
                             Continuation<? super TQBaseResponse<InviteCodeInfo>> continuation);

    /**
     * 注册
     */
    @POST("account/register")
    @FormUrlEncoded
    Object register(@Field("account") String account,
                    @Field("msgCode") String code,
                    @Field("invitationCode") String inviteCode,
                    @Field("openId") String openId,
                    Continuation<? super TQBaseResponse<User>> continuation);

    /**
     * 注册并绑定微信
     */
    @POST("account/registerBindWx")
    @FormUrlEncoded
    Object registerBindWx(@Field("account") String account,
                          @Field("msgCode") String code,
                          @Field("invitationCode") String inviteCode,
                          @Field("openId") String openId,
                          Continuation<? super TQBaseResponse<User>> continuation);

    /**
     * oss sts认证
     */
    @GET("common/getStsAuth")
    Object getStsAuth(Continuation<? super TQBaseResponse<OssInfo>> continuation);

    /**
     * 查询组长信息
     */
    @POST("user/getRetTeamInfo")
    Object getRetTeamInfo(Continuation<? super TQBaseResponse<GroupChiefInfo>> continuation);

    /**
     * 关闭组长信息
     */
    @POST("user/getRetTeamInfoClose")
    Object closeRetTeamInfo(Continuation<? super TQBaseResponse<String>> continuation);

    /**
     * 查询账户是否存在
     */
    @GET("account/existAccount")
    Object checkAccountExists(@Query("account") String account, @Query("msgCode") String msgCode,
                              Continuation<? super TQBaseResponse<Boolean>> continuation);
}
