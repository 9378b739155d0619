/*
 * Passes AppModule.getApi through Dagger's null check, so a null client throws instead of being
 * injected.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mx.dalnetix.mobile.myaxarest.MyAxaApi;

public abstract class ApiFactory implements Factory {
   public static MyAxaApi getApi(AppModule module) {
      return Preconditions.checkNotNullFromProvides(module.getApi());
   }
}
