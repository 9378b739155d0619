/*
 * Wraps SinisterRefundViewModel.onDetailOk as a one-argument Kotlin function. The untyped invoke
 * casts its argument to PolicyDetailResponse and returns Unit. The typed invoke rejects a null
 * response and passes it to the receiver given at construction, which must be that view model or
 * the cast fails.
 */
package app.medic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.myaxaservices.ws.response.health.PolicyDetailResponse;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class PolicyDetailHandler extends FunctionReferenceImpl implements Function1 {
    PolicyDetailHandler(Object receiver) {
        super(1, receiver, SinisterRefundViewModel.class, "onDetailOk", "onDetailOk(Lmx/dalnetix/mobile/myaxaservices/ws/response/health/PolicyDetailResponse;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        invoke((PolicyDetailResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(PolicyDetailResponse response) {
        Intrinsics.checkNotNullParameter(response, "p0");
        ((SinisterRefundViewModel) this.receiver).onDetailOk(response);
    }
}
