/*
 * Static setters that write the catalogue repository and the token service into the view model's
 * fields; both must be set before the view model first uses them.
 */
package app.providersearch;

import app.catalog.CatalogRepository;
import mx.dalnetix.mobile.myaxarest.TokenService;

/**
 * Sets the catalogue repository and the token service of ProviderSearchViewModel from the dependency graph (app.di).
 */
public abstract class ProvidersListInjector {
    public static void injectRepository(ProviderSearchViewModel instance, CatalogRepository repository) {
        instance.repository = repository;
    }

    public static void injectTokenServices(ProviderSearchViewModel instance, TokenService tokenServices) {
        instance.tokenServices = tokenServices;
    }
}
