/*
 * Names the three categories a refund operation can fall under.
 */
package mx.dalnetix.mobile.model.salud.refund;

public enum RefundOperationType {
    SICKNESS,
    ACCIDENT,
    PREGNANCY;
}
