package app.remote

import app.mine.setting2.AuthApi

/**
 * Throws ClassCastException when apiService.value is not an AuthApi.
 */
suspend fun ProductRepository.fetchTbAuthUrl()= (apiService.value as AuthApi).getTbAuthUrl()
