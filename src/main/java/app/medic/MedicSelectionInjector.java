/*
 * A static setter that writes the providers service straight into the view model's field; it must
 * run before the view model first uses that field.
 */
package app.medic;

import mx.dalnetix.mobile.myaxaservices.ProvidersServices;

/**
 * Sets the providers service (the AES providers client) of RefundMedicViewModel from the dependency graph (app.di).
 */
public abstract class MedicSelectionInjector {
    public static void injectServices(RefundMedicViewModel instance, ProvidersServices services) {
        instance.services = services;
    }
}
