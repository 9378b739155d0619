/*
 * Forwards AppModule.getLifeServices, letting Dagger's null check reject a null client with a
 * NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mx.dalnetix.mobile.myaxarest.LifeServices;

public abstract class LifeServicesFactory implements Factory {
   public static LifeServices getLifeServices(AppModule module) {
      return Preconditions.checkNotNullFromProvides(module.getLifeServices());
   }
}
