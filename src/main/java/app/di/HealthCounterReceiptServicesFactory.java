/*
 * Returns the counter-receipt HealthServices client from AppModule, throwing NullPointerException
 * through Dagger's Preconditions if the module returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mx.dalnetix.mobile.myaxarest.HealthServices;

public abstract class HealthCounterReceiptServicesFactory implements Factory {
   public static HealthServices getHealthCounterReceiptServices(AppModule module) {
      return Preconditions.checkNotNullFromProvides(module.getHealthCounterReceiptServices());
   }
}
