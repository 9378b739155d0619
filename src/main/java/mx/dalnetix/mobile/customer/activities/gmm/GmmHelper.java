/*
 * Empty abstract helper type in this package, declaring no members.
 */
package mx.dalnetix.mobile.customer.activities.gmm;

public abstract class GmmHelper {
}
