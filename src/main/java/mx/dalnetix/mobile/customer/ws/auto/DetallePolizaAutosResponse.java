/*
 * Holds the parsed policy-detail reply: the Policy itself plus the callback object that says
 * whether the call succeeded.
 */
package mx.dalnetix.mobile.customer.ws.auto;

import mx.dalnetix.mobile.customer.ws.Callback;
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy;

public class DetallePolizaAutosResponse {

    /**
     * Gson fills this from the matching JSON field.
     */
    private Policy policy;
    private Callback callback;

    public Callback getCallback() {
        return callback;
    }

    public Policy getPolicy() {
        return policy;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setPolicy(Policy policy) {
        this.policy = policy;
    }
}
