/*
 * Provides a coroutine dispatcher backed by an asynchronous Handler on the main looper; asHandler
 * builds that Handler reflectively, with a path for each API level.
 */
@file:JvmName("MainThread")

package app.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

/**
 * Null if building the handler or the dispatcher throws, so a failure here doesn't break file
 * initialization.
 */
private val mainDispatcher: HandlerDispatcher? = runCatching {
    Looper.getMainLooper().asHandler().asCoroutineDispatcher()
}.getOrNull()

// Builds an asynchronous Handler for this looper, falling back to the hidden constructor before API 28.
fun Looper.asHandler(): Handler {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val createAsyncMethod = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
        // createAsync is static, so invoke takes null as the receiver and this looper as the
        // argument.
        return createAsyncMethod.invoke(null, this) as Handler
    }

    val constructor = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
    } catch (ignored: NoSuchMethodException) {
        // If the hidden constructor is missing, a plain synchronous Handler is returned instead.
        return Handler(this)
    }

    // Passes no callback and true as the async flag.
    return constructor.newInstance(this, null, true)
}
