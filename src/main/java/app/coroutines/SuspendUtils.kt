package app.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends, then rethrows the exception after a dispatch so it is delivered asynchronously.
suspend fun Exception.suspendAndThrow() {
    // Returning COROUTINE_SUSPENDED keeps the caller suspended until the dispatched runnable
    // resumes it with this exception.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted() routes the resume through the context's dispatcher.
            continuation.intercepted().resumeWithException(this)
        })
        COROUTINE_SUSPENDED
    }
}
