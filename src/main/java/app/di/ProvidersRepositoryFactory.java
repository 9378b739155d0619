/*
 * Returns the freshly built CatalogRepository from AppModule, after Dagger's not-null check, which
 * throws on null.
 */
package app.di;

import app.catalog.CatalogRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvidersRepositoryFactory implements Factory {
   public static CatalogRepository getProvidersReporitory(AppModule module) {
      return Preconditions.checkNotNullFromProvides(module.getProvidersReporitory());
   }
}
