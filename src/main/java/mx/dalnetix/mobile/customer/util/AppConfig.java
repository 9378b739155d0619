/*
 * Holds PRODUCCION, fixed at class load from the BuildConfig.DEBUG flag of the myaxaservices
 * package.
 */
package mx.dalnetix.mobile.customer.util;

/**
 * Build switches the app reads. PRODUCCION is true in a release build (debug off), where the
 * login screen checks for a rooted device.
 */
public final class AppConfig {

    public static final boolean PRODUCCION = !mx.dalnetix.mobile.myaxaservices.BuildConfig.DEBUG;

    private AppConfig() {
    }
}
