/*
 * Wraps account endpoints of AccountApi as view-model methods: each builds a suspend block that
 * calls one apiService endpoint and hands it, usually with the caller's onError, to the inherited
 * apiRequest, whose result the method returns. The only state held is the shared, lazily created
 * apiService.
 */
package app.account.viewmodel

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.network.api.AccountApi
import com.drareto.valsania.login.entity.User
import com.drareto.valsania.base.TQBaseResponse
import com.drareto.valsania.home.bean.GroupChiefInfo
import com.drareto.valsania.oss.OssInfo
import com.cj.common.http.service.HttpManage

/**
 *用途：关于用户账号的接口类
 */
class AccountViewModel : BaseViewModel() {
    /**
     * Built on first use through HttpManage.create and then reused by every request method below,
     * so no client exists until one of them runs.
     */
    val apiService: AccountApi by lazy {
        HttpManage.create(AccountApi::class.java)
    }

    fun login(account: String?, password: String?, onError: (Throwable) -> Unit) =
        apiRequest({
            apiService.login(account, password)
        }, onError)

    fun loginWx(code: String?, onError: (Throwable) -> Unit) =
        apiRequest({
            apiService.loginWx(code)
        }, onError)

    fun bindWx(code: String?, onError: (Throwable) -> Unit) =
        apiRequest({
            apiService.exitBindWx(code)
        }, onError)

    fun inviteCodeInfo(inviteCode: String?, onError: (Throwable) -> Unit) =
        apiRequest({
            apiService.getInviteCodeInfo(inviteCode)
        }, onError)

    /**
     * Sends the team request at once; the no-argument overload below only returns the same block,
     * so nothing is sent until that block is invoked.
     */
    fun getGroupChief(onError: (Throwable) -> Unit) =
        apiRequest({
            apiService.getRetTeamInfo()
        }, onError)

    /** The request block of getRetTeamInfo, for apiRequest. */
    fun getGroupChief(): suspend () -> TQBaseResponse<GroupChiefInfo> = { apiService.getRetTeamInfo() }

    fun closeGroupChief(onError: (Throwable) -> Unit) =
        apiRequest({
            apiService.closeRetTeamInfo()
        }, onError)


    /**
     * All four values go to the server as given, null included; no check is made here.
     */
    fun register(
        account: String?,
        code: String?,
        password: String?,
        inviteCode: String?,
        onError: (Throwable) -> Unit
    ) = apiRequest({
        apiService.register(account, code, password, inviteCode)
    }, onError)

    fun registerBindWx(
        account: String?,
        code: String?,
        password: String?,
        wxCode: String?,
        onError: (Throwable) -> Unit
    ) = apiRequest({
        apiService.registerBindWx(account, code, password, wxCode)
    }, onError)

    /**
     * smsType must be non-null, while phone may be null and is passed through unchanged.
     */
    fun smsSend(phone: String?, smsType: String, onError: (Throwable) -> Unit) =
        apiRequest({
            apiService.sendSmsCode(phone, smsType)
        }, onError)

    fun existAccount(account: String?, code: String?, onError: (Throwable) -> Unit) =
        apiRequest({
            apiService.checkAccountExists(account, code)
        }, onError)


    /** The STS credentials and bucket for the avatar upload. */
    fun getOssInfo(): LiveData<OssInfo> = apiRequest({ apiService.getStsAuth() })

    fun getUserInfo(onError: (throwable: Throwable) -> Unit): LiveData<User> {
        return apiRequest({
            apiService.getUserInfo()
        }, onError)
    }

    /** Asks for the user again (the web screen calls it on opening; errors are dropped). */
    fun fetchData() = getUserInfo {}

    /**
     * Calls the same endpoint as getOssInfo, but passes the caller's onError, which getOssInfo
     * omits.
     */
    fun getStsAuth(onError: (Throwable) -> Unit) =
        apiRequest({
            apiService.getStsAuth()
        }, onError)


}
