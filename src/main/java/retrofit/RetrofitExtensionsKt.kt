package retrofit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends and rethrows the exception from a resumption dispatched on the default dispatcher
suspend fun suspendAndThrow(exception: Exception) {
	// The block always returns COROUTINE_SUSPENDED, so the caller resumes only when the runnable
	// resumes it, with the exception, through the continuation's own dispatcher.
	suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
		Dispatchers.Default.dispatch(continuation.context, Runnable {
			continuation.intercepted().resumeWithException(exception)
		})
		COROUTINE_SUSPENDED
	}
}
