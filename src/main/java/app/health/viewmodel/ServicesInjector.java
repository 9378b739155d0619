/*
 * Writes the given MyAxaApi into the services field of a MedicinesViewModel.
 */
package app.health.viewmodel;

import mx.dalnetix.mobile.myaxarest.MyAxaApi;

public abstract class ServicesInjector {
   public static void injectServices(MedicinesViewModel viewModel, MyAxaApi services) {
      viewModel.services = services;
   }
}
