/*
 * Holds the agent number to look up, as a Serializable request with one get/set pair.
 */
package mx.dalnetix.myaxa.myaxacore.agentes.vo;

import java.io.Serializable;

public class ConsultaAgenteRequest implements Serializable {
    private String numeroAgente;

    public String getNumeroAgente() {
        return numeroAgente;
    }

    public void setNumeroAgente(String numeroAgente) {
        this.numeroAgente = numeroAgente;
    }
}
