/*
 * Offers static setters that inject an API client, a token service and a date format into a
 * ClaimsListViewModel. Each method only assigns one field on the given instance, so the instance
 * must not be null.
 */
package app.viewmodel;

import java.text.SimpleDateFormat;

import mx.dalnetix.mobile.myaxarest.MyAxaApi;
import mx.dalnetix.mobile.myaxarest.TokenService;

public abstract class ViewModelInjector {
    public static void injectApi(ClaimsListViewModel instance, MyAxaApi api) {
        instance.api = api;
    }

    public static void injectTokenService(ClaimsListViewModel instance,
                                          TokenService tokenService) {
        instance.tokenService = tokenService;
    }

    public static void injectFormat(ClaimsListViewModel instance, SimpleDateFormat format) {
        instance.format = format;
    }
}
