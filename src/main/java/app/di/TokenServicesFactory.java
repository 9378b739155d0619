/*
 * Forwards the token client used by six of the view model helpers, and a null from AppModule
 * raises a NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mx.dalnetix.mobile.myaxarest.TokenService;

public abstract class TokenServicesFactory implements Factory {
   public static TokenService getTokenServices(AppModule module) {
      return Preconditions.checkNotNullFromProvides(module.getTokenServices());
   }
}
