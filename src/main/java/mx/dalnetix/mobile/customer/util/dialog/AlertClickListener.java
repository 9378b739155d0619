/*
 * Single no-argument callback for a click on an alert.
 */
package mx.dalnetix.mobile.customer.util.dialog;

public interface AlertClickListener {

    void alertClick();

}
