/*
 * Closes a resource at the end of a use block without letting a close failure hide the failure
 * that ended the block. With no earlier cause, the close error propagates; otherwise it is
 * attached to that cause.
 */
package app.files;

import java.io.Closeable;

public abstract class CloseablesKt {
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                // The close error is only recorded as suppressed, so the caller's original
                // exception stays the one propagated.
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    kotlin.ExceptionsKt.addSuppressed(cause, closeError);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
