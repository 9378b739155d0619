/*
 * Wraps PassbookViewModel.onIdCardOk as a one-argument Kotlin function, so the life passbook
 * request can deliver its response body to it.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

final class OnIdCardOkLife extends FunctionReferenceImpl implements Function1 {
    OnIdCardOkLife(Object obj) {
        // Arity 1, bound to the given view model, with the target's name and JVM signature.
        super(1, obj, PassbookViewModel.class, "onIdCardOk", "onIdCardOk(Lokhttp3/ResponseBody;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the untyped argument and returns Unit, as Function1 callers expect.
        invoke((ResponseBody) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(ResponseBody p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((PassbookViewModel) this.receiver).onIdCardOk(p0);
    }
}
