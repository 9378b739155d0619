/*
 * Declares an empty abstract base class that cannot be instantiated itself.
 */
package mx.dalnetix.mobile.customer.ws.salud.siniestros;

public abstract class SiniestrosBase {
}
