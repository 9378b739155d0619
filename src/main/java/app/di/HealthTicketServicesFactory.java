/*
 * Supplies the ticket-client HealthServices from AppModule; a null result throws
 * NullPointerException in Dagger's checkNotNullFromProvides.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mx.dalnetix.mobile.myaxarest.HealthServices;

public abstract class HealthTicketServicesFactory implements Factory {
   public static HealthServices getHealthTicketServices(AppModule module) {
      return Preconditions.checkNotNullFromProvides(module.getHealthTicketServices());
   }
}
