/*
 * Carries one summary record as flat fields plus a list of Automovil entries, built through the
 * public no-arg constructor and setters or filled by Gson. When Gson is set to honor @Expose, all
 * sixteen fields take part, because each carries the annotation. Every field except the list and
 * the two Booleans is a String, stored without parsing or checks, and setInciso is the only setter
 * that alters its input.
 */
package mx.dalnetix.mobile.ws.dto.claims.resumen;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Resumen implements Serializable {

	@Expose
	private String asegurado;

	/**
	 * Starts as an empty ArrayList, so a new object never returns null from getAutomovil unless
	 * setAutomovil is given null; because the explicit no-arg constructor exists, Gson keeps this
	 * empty list when the key is missing.
	 */
	@Expose
	private List<Automovil> automovil=new ArrayList<Automovil>();

	@Expose
	private String descripcionVehiculo;

	@Expose
	private String diasGracia;

	/**
	 * Boxed Booleans here and in hasSpecialCoditions may be null; unboxing one in a condition then
	 * throws NullPointerException.
	 */
	@Expose
	private Boolean esVIP;

	@Expose
	private String estatusCobranza;

	@Expose
	private String estatusVigencia;

	@Expose
	private String fechaSiniestro;

	@Expose
	private Boolean hasSpecialCoditions;

	@Expose
	private String inciso;

	/**
	 * Under Gson's default naming the JSON key matches this capitalized field name exactly,
	 * Message_REST.
	 */
	@Expose
	private String Message_REST;

	@Expose
	private String numPoliza;

	@Expose
	private String tipoContrato;

	@Expose
	private String tipoPoliza;

	@Expose
	private String vigenciaDesde;

	@Expose
	private String vigenciaHasta;
	
	public Resumen(){
		
	}
	
	public String getAsegurado() {
		return asegurado;
	}

	/**
	 * Returns the held list itself, so adding to it changes this object.
	 */
	public List<Automovil> getAutomovil() {
		return this.automovil;
	}

    public String getDescripcionVehiculo() {
        return descripcionVehiculo;
    }

    public String getDiasGracia() {
        return diasGracia;
    }

    public Boolean getEsVIP() {
        return esVIP;
    }

    public String getEstatusCobranza() {
        return estatusCobranza;
    }

    public String getEstatusVigencia() {
        return estatusVigencia;
    }

    public String getFechaSiniestro() {
        return fechaSiniestro;
    }

    public Boolean getHasSpecialCoditions() {
        return hasSpecialCoditions;
    }

    public String getInciso() {
        return inciso;
    }

    public String getMessage_REST() {
        return Message_REST;
    }

    public String getNumPoliza() {
        return numPoliza;
    }

    public String getTipoContrato() {
        return tipoContrato;
    }

    public String getTipoPoliza() {
        return tipoPoliza;
    }

    public String getVigenciaDesde() {
        return vigenciaDesde;
    }

    public String getVigenciaHasta() {
        return vigenciaHasta;
    }

    public void setAsegurado(String asegurado) {
        this.asegurado = asegurado;
    }

    /**
     * Stores the given reference as is; null is accepted, and getAutomovil then returns null.
     */
    public void setAutomovil(List<Automovil> automovil) {
        this.automovil = automovil;
    }

    public void setDescripcionVehiculo(String descripcionVehiculo) {
        this.descripcionVehiculo = descripcionVehiculo;
    }

    public void setDiasGracia(String diasGracia) {
        this.diasGracia = diasGracia;
    }

    public void setEsVIP(Boolean esVIP) {
        this.esVIP = esVIP;
    }

    public void setEstatusCobranza(String estatusCobranza) {
        this.estatusCobranza = estatusCobranza;
    }

    public void setEstatusVigencia(String estatusVigencia) {
        this.estatusVigencia = estatusVigencia;
    }

    public void setFechaSiniestro(String fechaSiniestro) {
        this.fechaSiniestro = fechaSiniestro;
    }

    public void setHasSpecialCoditions(Boolean hasSpecialCoditions) {
        this.hasSpecialCoditions = hasSpecialCoditions;
    }

    /**
     * A null argument becomes "0", e.g. setInciso(null) followed by getInciso() gives "0"; Gson
     * sets the field directly, so a parsed object can still hold null.
     */
    public void setInciso(String value) {
        this.inciso = (null == value) ? "0" : value;
    }

    public void setMessage_REST(String message_REST) {
        this.Message_REST = message_REST;
    }

    public void setNumPoliza(String numPoliza) {
        this.numPoliza = numPoliza;
    }

    public void setTipoContrato(String tipoContrato) {
        this.tipoContrato = tipoContrato;
    }

    public void setTipoPoliza(String tipoPoliza) {
        this.tipoPoliza = tipoPoliza;
    }

    public void setVigenciaDesde(String vigenciaDesde) {
        this.vigenciaDesde = vigenciaDesde;
    }

    public void setVigenciaHasta(String vigenciaHasta) {
        this.vigenciaHasta = vigenciaHasta;
    }
}
