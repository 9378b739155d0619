@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutinestart

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Starts coroutine with receiver type [R] and result type [T].
 * It executes synchronously in the invoker's thread until its first suspension without
 * changing the current dispatcher.
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R,
    completion: Continuation<T>
) {
    // The probed completion is used for every resume below, so debug probes see this coroutine
    // finish.
    val probedCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // Thread context elements stay installed only for the synchronous run up to the first
        // suspension; finally restores them even when the body throws.
        val oldContextState = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, probedCompletion)
        } finally {
            restoreThreadContext(context, oldContextState)
        }
    } catch (e: Throwable) {
        // A synchronous throw is delivered to the completion instead of escaping to the caller.
        probedCompletion.resumeWith(Result.failure(e))
        return
    }

    // On COROUTINE_SUSPENDED the body resumes the completion itself later, so only an immediate
    // result is delivered here.
    if (result !== COROUTINE_SUSPENDED)
        probedCompletion.resumeWith(Result.success(result as T))
}

/**
 * Runs [block] on this scope coroutine in the current thread and returns its result,
 * or [COROUTINE_SUSPENDED] when it suspended or still waits for its children.
 */
internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A throw becomes an exceptional state so makeCompletingOnce can wait for children before
        // it is rethrown.
        CompletedExceptionally(e, handled = false)
    }
    return if (result === COROUTINE_SUSPENDED) {
        COROUTINE_SUSPENDED
    } else {
        val state = this.makeCompletingOnce(result)
        // COMPLETING_WAITING_CHILDREN means active children remain and the scope completes later;
        // an exceptional state rethrows its cause.
        if (state === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED
        else if (state is CompletedExceptionally) throw state.cause
        else state.unboxState() as T
    }
}
