/*
 * Mutable request bean for saving a procedure, with a type, folio, policy number, system id, user
 * id, a logical-deletion flag and a free-form map. The int and boolean fields default to 0 and
 * false when never set, while the strings and the map stay null.
 */
package mx.dalnetix.mobile.customer.ws.salud.tramiteinconcluso.model;

import java.util.Map;

public final class GuardarTramiteRequest {

    private String tipoTramite;
    /**
     * A folio of 0 cannot be told apart from one that was never set.
     */
    private int folioReclamacion;
    private String numeroPoliza;
    private int idSistema;
    private String idUsuario;
    private boolean bajaLogica;
    /**
     * setData keeps the caller's map itself, so entries added to it after setting are still part
     * of this request.
     */
    private Map<String, Object> data;

    public Map<String, Object> getData() {
        return data;
    }

    public int getFolioReclamacion() {
        return folioReclamacion;
    }

    public int getIdSistema() {
        return idSistema;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public String getNumeroPoliza() {
        return numeroPoliza;
    }

    public String getTipoTramite() {
        return tipoTramite;
    }

    /**
     * The is prefix follows the JavaBeans rule for a primitive boolean property, so bean-based
     * tools see it as "bajaLogica".
     */
    public boolean isBajaLogica() {
        return bajaLogica;
    }

    public void setBajaLogica(boolean bajaLogica) {
        this.bajaLogica = bajaLogica;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public void setFolioReclamacion(int folioReclamacion) {
        this.folioReclamacion = folioReclamacion;
    }

    public void setIdSistema(int idSistema) {
        this.idSistema = idSistema;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
    }

    public void setNumeroPoliza(String numeroPoliza) {
        this.numeroPoliza = numeroPoliza;
    }

    public void setTipoTramite(String tipoTramite) {
        this.tipoTramite = tipoTramite;
    }
}
