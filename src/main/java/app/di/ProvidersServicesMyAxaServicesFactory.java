/*
 * Supplies the second ProvidersServices type, from the other package, which only
 * RefundMedicViewModel receives; a null result throws NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mx.dalnetix.mobile.myaxaservices.ProvidersServices;

public abstract class ProvidersServicesMyAxaServicesFactory implements Factory {
   public static ProvidersServices getProvidersServicesMyAxaServices(AppModule module) {
      return Preconditions.checkNotNullFromProvides(module.getProvidersServicesMyAxaServices());
   }
}
