/*
 * Empty abstract class with no members, so it adds no behavior to subclasses.
 */
package mx.dalnetix.mobile.customer.fragments.gmm.amex;

public abstract class AmexFragmentMarker {
}
