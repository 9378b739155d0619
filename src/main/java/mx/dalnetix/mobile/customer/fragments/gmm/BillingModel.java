/*
 * Declares an abstract type with no members, so it carries no state or behavior.
 */
package mx.dalnetix.mobile.customer.fragments.gmm;

public abstract class BillingModel {
}
