package app.home.viewmodel

class UpdateSettingCoroutine(private val viewModel: HomeViewModel, private val key: String, private val value: String) {
    /**
     * key and value are sent exactly as given, with no checks here.
     */
    operator suspend fun invoke() = viewModel.service.updateUserSetting(key, value)
}
