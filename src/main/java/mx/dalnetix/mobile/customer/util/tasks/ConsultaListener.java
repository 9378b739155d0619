/*
 * TaskListener variant whose onComplete receives a ConsultaResponse result.
 */
package mx.dalnetix.mobile.customer.util.tasks;

import mx.dalnetix.myaxa.myaxacore.ws.bup.ConsultaResponse;

public interface ConsultaListener extends TaskListener {

    public void onComplete(ConsultaResponse response);

}
