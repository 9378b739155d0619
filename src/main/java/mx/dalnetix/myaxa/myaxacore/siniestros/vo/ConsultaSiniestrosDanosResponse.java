/*
 * Serializable result pairing a Callback with a list of SiniestroResponse records. Both fields are
 * stored and returned by reference with no copying or checks.
 */
package mx.dalnetix.myaxa.myaxacore.siniestros.vo;

import java.io.Serializable;
import java.util.ArrayList;

import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.siniestros.danos.service.SiniestroResponse;

public class ConsultaSiniestrosDanosResponse implements Serializable {

    // ----------------------------------------------------------------------------------------
    // Instance Data
    // ----------------------------------------------------------------------------------------

    private Callback callback;
    /**
     * Serializing this response also serializes the Callback and every list element. It throws if
     * any of them is non-null and its runtime class isn't Serializable. A null list is allowed and
     * stays null.
     */
    private ArrayList<SiniestroResponse> siniestros;

    // ----------------------------------------------------------------------------------------
    // Getters & Setters
    // ----------------------------------------------------------------------------------------

    public Callback getCallback() {
        return callback;
    }

    public ArrayList<SiniestroResponse> getSiniestros() {
        return siniestros;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setSiniestros(ArrayList<SiniestroResponse> siniestros) {
        this.siniestros = siniestros;
    }
}
