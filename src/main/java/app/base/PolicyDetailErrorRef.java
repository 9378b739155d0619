/*
 * A one-argument function object bound to a health-claim view model; it forwards an error
 * Throwable to notifyServerError and serves as the error handler of the policy-detail
 * subscription.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PolicyDetailErrorRef extends FunctionReferenceImpl implements Function1 {
  PolicyDetailErrorRef(Object viewModel) {
    super(1, viewModel, HealthClaimViewModel.class, "notifyServerError", "notifyServerError(Ljava/lang/Throwable;)V", 0);
  }
  
  @Override
  public Object invoke(Object o) {
    invoke((Throwable) o);
    return Unit.INSTANCE;
  }
  
  public final void invoke(Throwable throwable) {
    Intrinsics.checkNotNullParameter(throwable, "p0");
    ((HealthClaimViewModel)this.receiver).notifyServerError(throwable);
  }
}
