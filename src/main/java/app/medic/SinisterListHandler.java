/*
 * Wraps SinisterRefundViewModel.onSinistersListOk as a one-argument Kotlin function. The untyped
 * invoke casts its argument to HealthSinisterListResponse and returns Unit. The typed invoke
 * rejects a null response and passes it to the receiver given at construction, which must be that
 * view model or the cast fails.
 */
package app.medic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.myaxaservices.ws.response.health.HealthSinisterListResponse;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SinisterListHandler extends FunctionReferenceImpl implements Function1 {
    SinisterListHandler(Object receiver) {
        super(1, receiver, SinisterRefundViewModel.class, "onSinistersListOk", "onSinistersListOk(Lmx/dalnetix/mobile/myaxaservices/ws/response/health/HealthSinisterListResponse;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        invoke((HealthSinisterListResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(HealthSinisterListResponse response) {
        Intrinsics.checkNotNullParameter(response, "p0");
        ((SinisterRefundViewModel) this.receiver).onSinistersListOk(response);
    }
}
