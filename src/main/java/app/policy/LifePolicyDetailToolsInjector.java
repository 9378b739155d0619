/*
 * Two static setters that write the view model's service fields directly; each must run before the
 * view model first uses the field it sets.
 */
package app.policy;

import mx.dalnetix.mobile.myaxarest.LifeServices;
import mx.dalnetix.mobile.myaxaservices.MyAxaServices;

/**
 * Sets the services of LifePolicyDetailToolsViewModel from the dependency graph (app.di).
 */
public abstract class LifePolicyDetailToolsInjector {
    public static void injectServices(LifePolicyDetailToolsViewModel instance, LifeServices services) {
        instance.services = services;
    }

    public static void injectMyAxaServices(LifePolicyDetailToolsViewModel instance, MyAxaServices myAxaServices) {
        instance.myAxaServices = myAxaServices;
    }
}
