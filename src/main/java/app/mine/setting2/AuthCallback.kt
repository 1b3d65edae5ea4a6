package app.mine.setting2

/**
 * What runs once the user holds the platform's auth (GoodsJumper.jumpIfTbAuthorized /
 * jumpIfPddAuthorized): implementers give onSuccess or onAuthorized.
 */
interface AuthCallback {
    fun onSuccess() {}

    fun onAuthorized() = onSuccess()
}
