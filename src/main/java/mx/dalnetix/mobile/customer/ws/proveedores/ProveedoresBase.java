/*
 * An abstract class with no members, so subclasses inherit nothing from it.
 */
package mx.dalnetix.mobile.customer.ws.proveedores;

public abstract class ProveedoresBase {
}
