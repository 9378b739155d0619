/*
 * Supplies the same providers interface that AppModule builds into the repository chain,
 * null-checked by Dagger's Preconditions before injection.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mx.dalnetix.mobile.myaxarest.ProvidersServices;

public abstract class ProvidersServicesFactory implements Factory {
   public static ProvidersServices getProvidersServices(AppModule module) {
      return Preconditions.checkNotNullFromProvides(module.getProvidersServices());
   }
}
