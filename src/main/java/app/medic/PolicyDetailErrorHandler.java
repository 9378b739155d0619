/*
 * Wraps SinisterRefundViewModel.notifyServerError as a one-argument Kotlin function for the
 * policy-detail error path. The untyped invoke casts its argument to Throwable and returns Unit.
 * The typed invoke rejects null and forwards it to the bound view model.
 */
package app.medic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class PolicyDetailErrorHandler extends FunctionReferenceImpl implements Function1 {
    PolicyDetailErrorHandler(Object receiver) {
        super(1, receiver, SinisterRefundViewModel.class, "notifyServerError", "notifyServerError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "p0");
        ((SinisterRefundViewModel) this.receiver).notifyServerError(throwable);
    }
}
