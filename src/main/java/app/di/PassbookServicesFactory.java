/*
 * Provides AppModule's passbook client after Dagger's not-null check, so a null client never
 * reaches the injector.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mx.dalnetix.mobile.myaxarest.PassbookServices;

public abstract class PassbookServicesFactory implements Factory {
   public static PassbookServices getPassbookServices(AppModule module) {
      return Preconditions.checkNotNullFromProvides(module.getPassbookServices());
   }
}
