/*
 * Serializable request holding a policy string and an inciso string, each with a plain getter and
 * setter. Both start null and are stored exactly as given, with no validation.
 */
package mx.dalnetix.myaxa.myaxacore.siniestros.vo;

import java.io.Serializable;

public class ConsultaSiniestrosDanosRequest implements Serializable {

    // ----------------------------------------------------------------------------------------
    // Instance Data
    // ----------------------------------------------------------------------------------------

    private String poliza;
    /**
     * String here, unlike the Long inciso in ValidaSiniestroCristalesRequest, so text such as
     * leading zeros is kept as given and is never parsed.
     */
    private String inciso;

    // ----------------------------------------------------------------------------------------
    // Getters & Setters
    // ----------------------------------------------------------------------------------------

    public String getInciso() {
        return inciso;
    }

    public String getPoliza() {
        return poliza;
    }

    public void setInciso(String inciso) {
        this.inciso = inciso;
    }

    public void setPoliza(String poliza) {
        this.poliza = poliza;
    }
}
