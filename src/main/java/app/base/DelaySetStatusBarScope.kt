/*
 * Waits 50 ms without blocking, then on the main thread tests whether the fragment is visible.
 */
package app.base

import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * delaySetStatusBar 的延迟执行块：延迟 50ms 后切到主线程，检查 Fragment 是否可见。
 */
internal class DelaySetStatusBarScope(private val fragment: BaseBindingFragment<ViewBinding>) {
    suspend fun execute() {
        // Cancellation during the delay ends execute before the main-thread step.
        kotlinx.coroutines.delay(50)
        withContext(Dispatchers.Main) {
            if (fragment.isVisible) {
                fragment.javaClass
            }
        }
    }
}
