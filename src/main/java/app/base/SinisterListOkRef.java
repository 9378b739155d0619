/*
 * A one-argument function object bound to a health-claim view model; it forwards a sinister-list
 * response to onSinistersListOk and serves as the success handler of getSinistersList's
 * subscription.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.myaxaservices.ws.response.health.HealthSinisterListResponse;

final class SinisterListOkRef extends FunctionReferenceImpl implements Function1 {
  SinisterListOkRef(Object viewModel) {
    super(1, viewModel, HealthClaimViewModel.class, "onSinistersListOk", "onSinistersListOk(Lmx/dalnetix/mobile/myaxaservices/ws/response/health/HealthSinisterListResponse;)V", 0);
  }
  
  @Override
  public Object invoke(Object o) {
    invoke((HealthSinisterListResponse) o);
    return Unit.INSTANCE;
  }
  
  public final void invoke(HealthSinisterListResponse response) {
    // A null response is rejected with an exception before onSinistersListOk can run.
    Intrinsics.checkNotNullParameter(response, "p0");
    ((HealthClaimViewModel)this.receiver).onSinistersListOk(response);
  }
}
