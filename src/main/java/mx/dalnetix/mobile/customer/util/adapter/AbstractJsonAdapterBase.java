/*
 * Empty abstract base class with no fields or methods to inherit.
 */
package mx.dalnetix.mobile.customer.util.adapter;

public abstract class AbstractJsonAdapterBase {
}
