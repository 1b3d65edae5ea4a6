package app.wallet

/** Failure callback of saving the user's WeChat id or avatar: the view model's own handler has already told the user. */
object WxIdCallback : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}
