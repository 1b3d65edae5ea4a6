package app.remote

import app.mine.setting2.AuthApi

/**
 * Throws ClassCastException when apiService.value is not an AuthApi.
 */
suspend fun ProductRepository.fetchPddBindUrl()= (apiService.value as AuthApi).getPddAuthUrl()

/** The block of fetchPddBindUrl, for apiRequest (the continuation the callers pass is not used). */
class PddBindUrlCoroutine(private val repo: ProductRepository, completion: kotlin.coroutines.Continuation<*>?) :
    suspend () -> com.drareto.valsania.base.TQBaseResponse<java.util.HashMap<String, String>> {
    override suspend fun invoke() = repo.fetchPddBindUrl()
}
