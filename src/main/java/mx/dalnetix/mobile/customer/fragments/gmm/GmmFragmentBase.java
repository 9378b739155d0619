/*
 * Declares an empty abstract class with no fields or methods.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

public abstract class GmmFragmentBase {
}
