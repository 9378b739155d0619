/*
 * Empty abstract base class; declares no fields or methods.
 */
package mx.dalnetix.mobile.customer.fragments.servicios.salud;

public abstract class HealthServiceBase  {
}
