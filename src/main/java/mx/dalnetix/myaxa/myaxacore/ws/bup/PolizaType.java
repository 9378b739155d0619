/*
 * Holds a policy number, ramo and estatus as plain serializable strings stored exactly as given,
 * so interpreting or comparing the ramo and estatus values is left to the caller.
 */
package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * A policy of a BUP person.
 */
public class PolizaType implements Serializable {

    private String numeroPoliza;
    private String ramo;
    private String estatus;

    public PolizaType() {
    }

    public String getNumeroPoliza() {
        return numeroPoliza;
    }

    public void setNumeroPoliza(String numeroPoliza) {
        this.numeroPoliza = numeroPoliza;
    }

    public String getRamo() {
        return ramo;
    }

    public void setRamo(String ramo) {
        this.ramo = ramo;
    }

    public String getEstatus() {
        return estatus;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

}
