package app.router

import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page registered under a route path. */
object ArouterNavigator {
    @JvmStatic
    fun navigate(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    /** A builder holding [prefix], [value] and [suffix], for callers that append more. */
    @JvmStatic
    fun builderOf(prefix: String, value: Int, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    /** Appends [text] (null as "null") and [end] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendAndToString(builder: StringBuilder, text: String?, end: Char): String =
        builder.append(text).append(end).toString()
}
