/*
 * Forwards the non-plain general services client from AppModule and fails with a
 * NullPointerException when the module yields null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mx.dalnetix.mobile.myaxaservices.MyAxaServices;

public abstract class MyAxaServicesFactory implements Factory {
   public static MyAxaServices getMyAxaServices(AppModule module) {
      return Preconditions.checkNotNullFromProvides(module.getMyAxaServices());
   }
}
