/*
 * Assigns the MyAxaServices dependency straight into the view model's public field, without
 * checks.
 */
package app.medic;

import mx.dalnetix.mobile.myaxaservices.MyAxaServices;

public abstract class SinisterRefundInjector {

    public static void injectServices(final SinisterRefundViewModel viewModel, final MyAxaServices services) {
        viewModel.services = services;
    }
}
