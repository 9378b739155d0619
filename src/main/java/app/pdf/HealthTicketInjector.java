/*
 * Static setters that fill the view model's three service fields directly. The two HealthServices
 * setters differ only in the field they write, so the call chosen decides which client serves
 * tickets and which serves counter-receipts.
 */
package app.pdf;

import mx.dalnetix.mobile.myaxarest.HealthServices;
import mx.dalnetix.mobile.myaxaservices.MyAxaServices;

/**
 * Sets the services of HealthTicketViewModel from the dependency graph (app.di): the ticket and the
 * counter-receipt clients share one interface, so each has its own setter.
 */
public abstract class HealthTicketInjector {
    public static void injectMyAxaServices(HealthTicketViewModel instance, MyAxaServices myAxaServices) {
        instance.myAxaServices = myAxaServices;
    }

    public static void injectTicketServices(HealthTicketViewModel instance, HealthServices ticketServices) {
        instance.ticketServices = ticketServices;
    }

    public static void injectCounterReceiptServices(HealthTicketViewModel instance, HealthServices counterReceiptServices) {
        instance.counterReceiptServices = counterReceiptServices;
    }
}
