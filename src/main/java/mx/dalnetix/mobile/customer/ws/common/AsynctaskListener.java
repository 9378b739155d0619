/*
 * Callback for background tasks: a Bundle on success, no details on error.
 */
package mx.dalnetix.mobile.customer.ws.common;

import android.os.Bundle;

public interface AsynctaskListener {

    void onCorrect(Bundle response);

    void onError();
}
