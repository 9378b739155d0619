/*
 * Builds short debug labels for objects and coroutine continuations from class names and identity
 * hash codes.
 */
package debugutil;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuation;

public abstract class DebugStrings {

    public static final String getClassSimpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static final String getHexAddress(Object obj) {
        // Uses the identity hash, which ignores any overridden hashCode. For example, a hash of
        // 255 gives "ff".
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * A DispatchedContinuation keeps its own toString. For any other continuation, its toString is
     * tried with the hex identity appended. If toString throws, the failure is captured as a
     * Result.Failure and replaced by the full class name plus the same hex.
     */
    public static final String toDebugString(Continuation<?> continuation) {
        if (continuation instanceof DispatchedContinuation) {
            return continuation.toString();
        }
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = continuation + "@" + getHexAddress(continuation);
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(throwable);
        }
        if (result instanceof Result.Failure) {
            result = continuation.getClass().getName() + "@" + getHexAddress(continuation);
        }
        return (String) result;
    }

}
