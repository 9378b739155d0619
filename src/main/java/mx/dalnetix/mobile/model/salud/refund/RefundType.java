/*
 * Distinguishes a regular refund from a foreign one.
 */
package mx.dalnetix.mobile.model.salud.refund;

public enum RefundType {
    REGULAR,
    FOREIGN;
}
