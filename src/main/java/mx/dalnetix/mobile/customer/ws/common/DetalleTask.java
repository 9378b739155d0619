/*
 * Contract for fetching a detail by identifier and ramo, reported through AsynctaskListener.
 */
package mx.dalnetix.mobile.customer.ws.common;

import android.content.Context;

public interface DetalleTask {

    void getDetalle(Context contex, String identificador, String ramo, AsynctaskListener listener);
}
