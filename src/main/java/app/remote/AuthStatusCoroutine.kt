package app.remote

import app.mine.setting2.AuthApi

/**
 * @description 查询授权状态的协程扩展方法
 */
suspend fun ProductRepository.fetchAuthStatus() = (apiService.value as AuthApi).queryAuthStatus()
