/*
 * Static setters that write the token and providers services into the view model's fields; both
 * must be set before the view model first uses them.
 */
package app.providersearch;

import mx.dalnetix.mobile.myaxarest.ProvidersServices;
import mx.dalnetix.mobile.myaxarest.TokenService;

/**
 * Sets the token and providers services of ProviderDetailViewModel from the dependency graph (app.di).
 */
public abstract class ProvidersDetailInjector {
    public static void injectTokenServices(ProviderDetailViewModel instance, TokenService tokenServices) {
        instance.tokenServices = tokenServices;
    }

    public static void injectServices(ProviderDetailViewModel instance, ProvidersServices services) {
        instance.services = services;
    }
}
