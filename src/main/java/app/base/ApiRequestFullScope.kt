/*
 * Execute extends LiveDataScope, so it can only run with that receiver, such as inside a liveData
 * builder.
 */
package app.base

import androidx.lifecycle.LiveDataScope
import com.cj.common.log.CJLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * apiRequestFull 的请求块：在 IO 线程执行 block，非空结果发送给 LiveData，
 * 结果为空或出现异常时回调 myOnFail，与 myOnFail 不同的 onFail 也会被回调。
 */
internal class ApiRequestFullScope(
    private val viewModel: BaseViewModel,
    private val onFail: (Throwable) -> Unit,
    private val block: suspend () -> Any?
) {
    suspend fun LiveDataScope<Any>.execute() {
        try {
            val result = withContext(Dispatchers.IO) { block() }
            if (result != null) {
                emit(result)
            } else {
                viewModel.myOnFail(Exception("返回值为空"))
                // Function values compare by equality, so passing the view model's own handler as
                // onFail keeps it from running twice.
                if (onFail != viewModel.myOnFail) onFail(Exception("返回值为空"))
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation stops the builder instead of being reported as a
            // failure.
            throw e
        } catch (e: Exception) {
            CJLog.i("请求捕获异常：$e")
            viewModel.myOnFail(e)
            if (onFail != viewModel.myOnFail) onFail(e)
        }
    }
}
