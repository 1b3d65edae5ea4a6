/*
 * Carries one setting key and value, and when invoked sends them to updateUserSetting, returning
 * the raw response wrapper.
 */
package app.home.viewmodel

import com.drareto.valsania.base.TQBaseResponse

class UpdateSettingCoroutine(private val viewModel: HomeViewModel, private val key: String, private val value: String, private val continuation: Any? = null) : suspend () -> TQBaseResponse<String> {
    override suspend operator fun invoke(): TQBaseResponse<String> = viewModel.service.updateUserSetting(key, value)
}
