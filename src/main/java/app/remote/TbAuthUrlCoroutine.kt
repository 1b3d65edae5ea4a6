package app.remote

import app.mine.setting2.AuthApi

/**
 * Throws ClassCastException when apiService.value is not an AuthApi.
 */
suspend fun ProductRepository.fetchTbAuthUrl()= (apiService.value as AuthApi).getTbAuthUrl()

/** The block of fetchTbAuthUrl, for apiRequest (the continuation the callers pass is not used). */
class TbAuthUrlCoroutine(private val repo: ProductRepository, completion: kotlin.coroutines.Continuation<*>?) :
    suspend () -> com.drareto.valsania.base.TQBaseResponse<com.drareto.valsania.auth.model.TBAuthInfo> {
    override suspend fun invoke() = repo.fetchTbAuthUrl()
}
