/*
 * Mutable holder for the answer to a lookup: a found flag, two integer ids, a folio number and a
 * free-form data map. Every field uses a wrapper or reference type, so each stays null when the
 * source omits it, which keeps "absent" apart from 0 or false.
 */
package mx.dalnetix.mobile.customer.ws.salud.tramiteinconcluso.model;

import java.util.Map;

public class ConsultaTramiteResponse {

    private Integer folioReclamacion;

    private Boolean found;

    private Map<String, Object> data;

    private Integer idTramite;

    private Integer idStatus;

    public Map<String, Object> getData() {
        return data;
    }

    public Integer getFolioReclamacion() {
        return folioReclamacion;
    }

    /**
     * Returns a Boolean that may be null, and unboxing a null value in a condition throws
     * NullPointerException.
     */
    public Boolean getFound() {
        return found;
    }

    public Integer getIdStatus() {
        return idStatus;
    }

    public Integer getIdTramite() {
        return idTramite;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public void setFolioReclamacion(Integer folioReclamacion) {
        this.folioReclamacion = folioReclamacion;
    }

    public void setFound(Boolean found) {
        this.found = found;
    }

    public void setIdStatus(Integer idStatus) {
        this.idStatus = idStatus;
    }

    public void setIdTramite(Integer idTramite) {
        this.idTramite = idTramite;
    }
}
