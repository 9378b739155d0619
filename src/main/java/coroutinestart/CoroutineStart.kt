package coroutinestart

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.resumeCancellableWith

// Hands the failure to the completion and then rethrows it to the caller.
private fun dispatcherFailure(completion: Continuation<*>, e: Throwable): Nothing {
    completion.resumeWithException(e)
    throw e
}

/**
 * Starts coroutine with receiver type [R] and result type [T]
 * by resuming it through its interceptor in a cancellable way.
 **/
internal fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) =
    runSafely(completion) {
        // The coroutine is created without its interceptor, then wrapped so that the first resume
        // goes through the dispatcher.
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    }

/**
 * Resumes an already created continuation through its interceptor in a cancellable way;
 * failures of the start are reported to [fatalCompletion].
 */
internal fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) =
    runSafely(fatalCompletion) {
        intercepted().resumeCancellableWith(Result.success(Unit))
    }

/**
 * Any throw from block, such as a dispatcher failing to dispatch, reaches both the completion and
 * the caller.
 */
private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        dispatcherFailure(completion, e)
    }
}
