/*
 * Pair of callbacks for an alert's accept and cancel buttons.
 */
package mx.dalnetix.mobile.customer.util.dialog;

public interface AlertAcceptCancelListener {

    void alertClickAccept();

    void alertClickCancel();

}
