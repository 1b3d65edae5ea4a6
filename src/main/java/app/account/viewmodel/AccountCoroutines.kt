package app.account.viewmodel

import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.login.entity.InviteCodeInfo
import com.drareto.valsania.login.entity.User
import kotlin.coroutines.Continuation

/*
 * The request blocks of AccountViewModel that the screens hand to apiRequest / apiRequestForFull:
 * each one calls its AccountApi method once per run. The trailing continuation of the constructors
 * is the one the callers pass (always null); it is not used.
 */

/** 手机号 + 验证码登录 (account/login). */
class LoginCoroutine(private val service: AccountViewModel, private val account: String?, private val code: String?,
                     completion: Continuation<*>?) : suspend () -> TQBaseResponse<User> {
    override suspend fun invoke(): TQBaseResponse<User> = service.apiService.login(account, code)
}

/** 微信授权码登录 (account/loginWx). */
class LoginWxCoroutine(private val service: AccountViewModel, private val code: String?, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<User> {
    override suspend fun invoke(): TQBaseResponse<User> = service.apiService.loginWx(code)
}

/** 发送短信验证码 (common/sms/send); category "5" login, "4" alipay. */
class SmsSendCoroutine(private val service: AccountViewModel, private val phone: String?, private val category: String,
                       completion: Continuation<*>?) : suspend () -> TQBaseResponse<String> {
    override suspend fun invoke(): TQBaseResponse<String> = service.apiService.sendSmsCode(phone, category)
}

/** 手机号是否已注册 (account/existAccount). */
class ExistAccountCoroutine(private val service: AccountViewModel, private val account: String?, private val code: String?,
                            completion: Continuation<*>?) : suspend () -> TQBaseResponse<Boolean> {
    override suspend fun invoke(): TQBaseResponse<Boolean> = service.apiService.checkAccountExists(account, code)
}

/** 邀请码注册 (account/register). */
class RegisterCoroutine(private val service: AccountViewModel, private val account: String?, private val code: String?,
                        private val inviteCode: String?, private val openId: String?, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<User> {
    override suspend fun invoke(): TQBaseResponse<User> = service.apiService.register(account, code, inviteCode, openId)
}

/** 注册并绑定微信 (account/registerBindWx). */
class RegisterBindWxCoroutine(private val service: AccountViewModel, private val account: String?, private val code: String?,
                              private val inviteCode: String?, private val openId: String?, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<User> {
    override suspend fun invoke(): TQBaseResponse<User> =
        service.apiService.registerBindWx(account, code, inviteCode, openId)
}

/** 绑定微信 (user/exitBindWx): the whole answer, so that code 10012 (already bound) reaches the caller. */
class BindWxCoroutine(private val service: AccountViewModel, private val code: String?, completion: Continuation<*>?) :
    suspend () -> TQBaseResponse<String> {
    override suspend fun invoke(): TQBaseResponse<String> = service.apiService.exitBindWx(code)
}

/** 邀请码信息 (account/inviteCode/info). */
class InviteCodeInfoCoroutine(private val service: AccountViewModel, private val inviteCode: String?,
                              completion: Continuation<*>?) : suspend () -> TQBaseResponse<InviteCodeInfo> {
    override suspend fun invoke(): TQBaseResponse<InviteCodeInfo> = service.apiService.getInviteCodeInfo(inviteCode)
}

/** 关闭组长信息 (user/getRetTeamInfoClose). */
suspend fun CloseGroupChiefCoroutine(service: AccountViewModel): TQBaseResponse<String> =
    service.apiService.closeRetTeamInfo()
