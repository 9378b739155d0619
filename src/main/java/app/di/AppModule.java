/*
 * Creates every dependency the component hands out, each on demand. Network interfaces come from
 * calling create on a client held by a utility object, while the date format and the providers
 * repositories are built with new. The class has no fields, so it caches nothing itself; whether
 * clients are shared across calls depends on what those utility objects return.
 */
package app.di;

import java.text.SimpleDateFormat;

import app.catalog.CatalogRepository;
import app.catalog.ProvidersRepositoryImpl;
import app.providers.ProviderApi;
import app.providers.ProvidersRepository;
import mx.dalnetix.mobile.myaxarest.HealthServices;
import mx.dalnetix.mobile.myaxarest.LifeServices;
import mx.dalnetix.mobile.myaxarest.LifeServicesUtil;
import mx.dalnetix.mobile.myaxarest.MyAxaApi;
import mx.dalnetix.mobile.myaxarest.MyAxaWebservice;
import mx.dalnetix.mobile.myaxarest.PassbookServices;
import mx.dalnetix.mobile.myaxarest.PassbookServicesUtil;
import mx.dalnetix.mobile.myaxarest.ProvidersServices;
import mx.dalnetix.mobile.myaxarest.ProvidersServicesUtil;
import mx.dalnetix.mobile.myaxarest.ServicesUtil;
import mx.dalnetix.mobile.myaxarest.TokenService;
import mx.dalnetix.mobile.myaxarest.TokenServicesUtil;
import mx.dalnetix.mobile.myaxaservices.MyAxaServices;
import mx.dalnetix.mobile.myaxaservices.MyAxaServicesPlainUtil;
import mx.dalnetix.mobile.myaxaservices.MyAxaServicesUtil;

public final class AppModule {

    public final MyAxaApi getApi() {
        return MyAxaWebservice.Companion.getClient().create(MyAxaApi.class);
    }

    /**
     * Returns a new formatter on every call, with a four-digit year, then month and day, joined by
     * hyphens. SimpleDateFormat is not thread-safe, and a fresh instance per injection keeps view
     * models from sharing one.
     */
    public final SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * Same interface as getHealthTicketServices but built from the counter-receipt client, so the
     * two methods are not interchangeable.
     */
    public final HealthServices getHealthCounterReceiptServices() {
        return ServicesUtil.INSTANCE.getHealthCounterReceiptClient().create(HealthServices.class);
    }

    public final HealthServices getHealthTicketServices() {
        return ServicesUtil.INSTANCE.getHealthTicketsClient().create(HealthServices.class);
    }

    public final LifeServices getLifeServices() {
        return LifeServicesUtil.INSTANCE.getLifeCopsisClient().create(LifeServices.class);
    }

    public final mx.dalnetix.mobile.myaxaservices.MyAxaServices getMyAxaServices() {
        return MyAxaServicesUtil.INSTANCE.getClient().create(MyAxaServices.class);
    }

    /**
     * Same interface as the method above, but created from a different utility object's client.
     */
    public final mx.dalnetix.mobile.myaxaservices.MyAxaServices getMyAxaServicesPlain() {
        return MyAxaServicesPlainUtil.INSTANCE.getClient().create(MyAxaServices.class);
    }

    public final PassbookServices getPassbookServices() {
        return PassbookServicesUtil.INSTANCE.getClient().create(PassbookServices.class);
    }

    /**
     * Wraps a fresh providers client in ProvidersRepository, which is returned as ProviderApi.
     */
    public final ProviderApi getProvidersDataSource() {
        return new ProvidersRepository(this.getProvidersServices());
    }

    /**
     * Chains the providers client into ProvidersRepository and then ProvidersRepositoryImpl; each
     * call builds all three layers anew.
     */
    public final CatalogRepository getProvidersReporitory() {
        return new ProvidersRepositoryImpl(this.getProvidersDataSource());
    }

    public final ProvidersServices getProvidersServices() {
        return ProvidersServicesUtil.INSTANCE.getClient().create(ProvidersServices.class);
    }

    /**
     * A second ProvidersServices type from another package, with its own utility client; it cannot
     * stand in for getProvidersServices.
     */
    public final mx.dalnetix.mobile.myaxaservices.ProvidersServices getProvidersServicesMyAxaServices() {
        return mx.dalnetix.mobile.myaxaservices.ProvidersServicesUtil.INSTANCE.getClient().create(mx.dalnetix.mobile.myaxaservices.ProvidersServices.class);
    }

    public final TokenService getTokenServices() {
        return TokenServicesUtil.INSTANCE.getClient().create(TokenService.class);
   }

}
