/*
 * Static setters that write the providers and token services into the view model's fields; they
 * must run before validateToken reads tokenApi.
 */
package app.providersearch;

import mx.dalnetix.mobile.myaxarest.ProvidersServices;
import mx.dalnetix.mobile.myaxarest.TokenService;

/**
 * Sets the providers service and the token service of ListViewModel from the dependency graph (app.di).
 */
public abstract class ProvidersMainInjector {
    public static void injectServices(ListViewModel instance, ProvidersServices services) {
        instance.services = services;
    }

    public static void injectTokenApi(ListViewModel instance, TokenService tokenApi) {
        instance.tokenApi = tokenApi;
    }
}
