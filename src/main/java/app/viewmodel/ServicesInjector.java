/*
 * Sets the services dependency of a PassbookViewModel by direct field assignment.
 */
package app.viewmodel;

import mx.dalnetix.mobile.myaxarest.PassbookServices;

public abstract class ServicesInjector {
    public static void injectServices(PassbookViewModel instance, PassbookServices services) {
        instance.services = services;
    }
}
