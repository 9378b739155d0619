/*
 * Forwards the plain general services client from AppModule; Dagger's Preconditions throws
 * NullPointerException if that client is null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mx.dalnetix.mobile.myaxaservices.MyAxaServices;

public abstract class MyAxaServicesPlainFactory implements Factory {
   public static MyAxaServices getMyAxaServicesPlain(AppModule module) {
      return Preconditions.checkNotNullFromProvides(module.getMyAxaServicesPlain());
   }
}
