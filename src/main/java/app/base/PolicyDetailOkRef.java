/*
 * A one-argument function object bound to a health-claim view model; it forwards a policy-detail
 * response to onDetailOk and serves as the success handler of getPolicyDetail's subscription.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mx.dalnetix.mobile.myaxaservices.ws.response.health.PolicyDetailResponse;

final class PolicyDetailOkRef extends FunctionReferenceImpl implements Function1 {
  PolicyDetailOkRef(Object viewModel) {
    super(1, viewModel, HealthClaimViewModel.class, "onDetailOk", "onDetailOk(Lmx/dalnetix/mobile/myaxaservices/ws/response/health/PolicyDetailResponse;)V", 0);
  }
  
  @Override
  public Object invoke(Object o) {
    invoke((PolicyDetailResponse) o);
    return Unit.INSTANCE;
  }
  
  public final void invoke(PolicyDetailResponse response) {
    Intrinsics.checkNotNullParameter(response, "p0");
    ((HealthClaimViewModel)this.receiver).onDetailOk(response);
  }
}
