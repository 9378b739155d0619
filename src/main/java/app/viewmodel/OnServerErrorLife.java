/*
 * Wraps PassbookViewModel.notifyServerErrorEvent as a one-argument Kotlin function, used as the
 * error callback of the life passbook request.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OnServerErrorLife extends FunctionReferenceImpl implements Function1 {
    OnServerErrorLife(Object obj) {
        // Arity 1, bound to the given view model, with the target's name and JVM signature.
        super(1, obj, PassbookViewModel.class, "notifyServerErrorEvent", "notifyServerErrorEvent(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the untyped Throwable and returns Unit, as Function1 callers expect.
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((PassbookViewModel) this.receiver).notifyServerErrorEvent(p0);
    }
}
