/*
 * Declares an abstract base type with no fields, methods or behavior of its own.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

public abstract class BaseGmmFragment {


}
