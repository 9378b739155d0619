/*
 * Static helpers that write a service object straight into a DocumentsViewModel field, one field
 * per method; each simply assigns the given reference.
 */
package app.health.viewmodel;

import mx.dalnetix.mobile.myaxarest.HealthServices;
import mx.dalnetix.mobile.myaxaservices.MyAxaServices;

public abstract class HealthServicesInjector {
   public static void injectServices(DocumentsViewModel viewModel, HealthServices services) {
      viewModel.services = services;
   }

   public static void injectMyaxaServices(DocumentsViewModel viewModel, MyAxaServices myaxaServices) {
      viewModel.myaxaServices = myaxaServices;
   }

   public static void injectCounterReceiptServices(DocumentsViewModel viewModel, HealthServices counterReceiptServices) {
      viewModel.counterReceiptServices = counterReceiptServices;
   }
}
