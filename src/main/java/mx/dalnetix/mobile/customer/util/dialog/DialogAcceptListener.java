/*
 * Callback that receives a Bundle when a dialog's accept is clicked.
 */
package mx.dalnetix.mobile.customer.util.dialog;

import android.os.Bundle;

public interface DialogAcceptListener {

    public void onDialogAccpetClick(Bundle bundle);

}
