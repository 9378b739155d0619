/*
 * Serializable carrier for three strings, poliza, subGrupo and inciso, each with a plain getter
 * and setter; no value is checked or converted.
 */
package mx.dalnetix.mobile.customer.ws;

import java.io.Serializable;

public class ConsultaPolizaRequest implements Serializable {

    private String poliza;
    private String subGrupo;
    private String inciso;

    public String getInciso() {
        return inciso;
    }

    public String getPoliza() {
        return poliza;
    }

    public String getSubGrupo() {
        return subGrupo;
    }

    public void setInciso(String inciso) {
        this.inciso = inciso;
    }

    public void setPoliza(String poliza) {
        this.poliza = poliza;
    }

    public void setSubGrupo(String subGrupo) {
        this.subGrupo = subGrupo;
    }

}
