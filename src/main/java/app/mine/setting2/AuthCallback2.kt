package app.mine.setting2

/** The outcome of the 淘宝 (Alibc) login that an auth request waits for (LoginCallbackDelegate). */
interface AuthCallback2 {
    fun onSuccess()

    fun onFailure()
}
