package app.remote

import app.mine.setting2.AuthApi

/**
 * @description 查询授权状态的协程扩展方法
 */
suspend fun ProductRepository.fetchAuthStatus() = (apiService.value as AuthApi).queryAuthStatus()

/** The block of fetchAuthStatus, for apiRequest (the continuation the callers pass is not used). */
class AuthStatusCoroutine(private val repo: ProductRepository, completion: kotlin.coroutines.Continuation<*>?) :
    suspend () -> com.drareto.valsania.base.TQBaseResponse<com.drareto.valsania.auth.model.AuthStatusInfo> {
    override suspend fun invoke() = repo.fetchAuthStatus()
}
