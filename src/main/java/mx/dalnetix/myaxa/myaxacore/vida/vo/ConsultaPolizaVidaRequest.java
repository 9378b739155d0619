/*
 * Carries three text values of a query request, all null until set; the class adds no checks, and
 * implementing Serializable lets Java serialization write and restore it with its fields.
 */
package mx.dalnetix.myaxa.myaxacore.vida.vo;

import java.io.Serializable;

public class ConsultaPolizaVidaRequest implements Serializable {

    private String idUsuario;
    private String inciso;
    private String poliza;

    public ConsultaPolizaVidaRequest() {
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public String getInciso() {
        return inciso;
    }

    public String getPoliza() {
        return poliza;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
    }

    public void setInciso(String inciso) {
        this.inciso = inciso;
    }

    public void setPoliza(String poliza) {
        this.poliza = poliza;
    }
}
