/*
 * Assigns the services dependency directly into the public field of a health-claim view model.
 */
package app.base;

import mx.dalnetix.mobile.myaxaservices.MyAxaServices;

public abstract class HealthClaimViewModelInjector {
  public static void injectServices(HealthClaimViewModel viewModel, MyAxaServices services) {
    viewModel.services = services;
  }
}
