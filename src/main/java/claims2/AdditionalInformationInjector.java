/*
 * A static setter that writes the token service into the view model's field; it must run before
 * the view model first uses it.
 */
package claims2;

import mx.dalnetix.mobile.myaxarest.TokenService;

/**
 * Sets the token service of AdditionalInformationViewModel from the dependency graph (app.di).
 */
public abstract class AdditionalInformationInjector {
    public static void injectTokenService(AdditionalInformationViewModel instance, TokenService tokenService) {
        instance.tokenService = tokenService;
    }
}
