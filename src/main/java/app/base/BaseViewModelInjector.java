/*
 * Static helpers that assign a provider-services object and a token-services object directly into
 * public fields of the given view model.
 */
package app.base;

import mx.dalnetix.mobile.myaxarest.ProvidersServices;
import mx.dalnetix.mobile.myaxarest.TokenService;

public abstract class BaseViewModelInjector {
  public static void injectServices(MedicViewModel viewModel, ProvidersServices services) {
    viewModel.services = services;
  }
  
  public static void injectTokenServices(MedicViewModel viewModel, TokenService tokenServices) {
    viewModel.tokenServices = tokenServices;
  }
}
