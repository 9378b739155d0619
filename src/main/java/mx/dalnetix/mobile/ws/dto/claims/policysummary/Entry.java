/*
 * Models one policy summary record with fifteen @Expose fields: fourteen strings and one nested
 * Automovil. They are read and written through getters, setters and chainable with-methods. Every
 * field except automovil is a String, so any date or number in them is kept as unparsed text, and
 * any parsing or comparison is left to the caller.
 */
package mx.dalnetix.mobile.ws.dto.claims.policysummary;

import com.google.gson.annotations.Expose;

public class Entry {

    @Expose
    private String asegurado;
    /**
     * Gson fills this nested object from a JSON object of the same name. It stays null when that
     * key is absent, so callers must check it before reading vehicle details.
     */
    @Expose
    private Automovil automovil;
    @Expose
    private String descripcionVehiculo;
    @Expose
    private String diasGracia;
    /**
     * Held as text rather than boolean, so callers compare the string themselves, and it may be
     * null if the key is missing.
     */
    @Expose
    private String esVIP;
    @Expose
    private String estatusCobranza;
    @Expose
    private String estatusVigencia;
    @Expose
    private String fechaSiniestro;
    /**
     * Field and accessor names are used exactly as spelled here, since Gson matches JSON keys by
     * field name unless a naming policy says otherwise.
     */
    @Expose
    private String hasSpecialCoditions;
    /**
     * Unlike Poliza's inciso, this has no empty-string default and starts null.
     */
    @Expose
    private String inciso;
    @Expose
    private String numPoliza;
    @Expose
    private String tipoContrato;
    @Expose
    private String tipoPoliza;
    /**
     * vigenciaDesde and vigenciaHasta are independent strings, and nothing checks that one comes
     * before the other.
     */
    @Expose
    private String vigenciaDesde;
    @Expose
    private String vigenciaHasta;

    /**
     * Getters return the stored references directly, including the mutable Automovil, so changes
     * made to it show up in this Entry.
     */
    public String getAsegurado() {
        return asegurado;
    }

    public Automovil getAutomovil() {
        return automovil;
    }

    public String getDescripcionVehiculo() {
        return descripcionVehiculo;
    }

    public String getDiasGracia() {
        return diasGracia;
    }

    public String getEsVIP() {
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

    public String getHasSpecialCoditions() {
        return hasSpecialCoditions;
    }

    public String getInciso() {
        return inciso;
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

    /**
     * Setters and with-methods write the same fields; setters return void, while with-methods
     * return this for chaining.
     */
    public void setAsegurado(String asegurado) {
        this.asegurado = asegurado;
    }

    public void setAutomovil(Automovil automovil) {
        this.automovil = automovil;
    }

    public void setDescripcionVehiculo(String descripcionVehiculo) {
        this.descripcionVehiculo = descripcionVehiculo;
    }

    public void setDiasGracia(String diasGracia) {
        this.diasGracia = diasGracia;
    }

    public void setEsVIP(String esVIP) {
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

    public void setHasSpecialCoditions(String hasSpecialCoditions) {
        this.hasSpecialCoditions = hasSpecialCoditions;
    }

    public void setInciso(String inciso) {
        this.inciso = inciso;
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

    public Entry withAsegurado(String asegurado) {
        this.asegurado = asegurado;
        return this;
    }

    /**
     * Stores the given Automovil by reference without copying it, and passing null clears it.
     */
    public Entry withAutomovil(Automovil automovil) {
        this.automovil = automovil;
        return this;
    }

    public Entry withDescripcionVehiculo(String descripcionVehiculo) {
        this.descripcionVehiculo = descripcionVehiculo;
        return this;
    }

    public Entry withDiasGracia(String diasGracia) {
        this.diasGracia = diasGracia;
        return this;
    }

    public Entry withEsVIP(String esVIP) {
        this.esVIP = esVIP;
        return this;
    }

    public Entry withEstatusCobranza(String estatusCobranza) {
        this.estatusCobranza = estatusCobranza;
        return this;
    }

    public Entry withEstatusVigencia(String estatusVigencia) {
        this.estatusVigencia = estatusVigencia;
        return this;
    }

    public Entry withFechaSiniestro(String fechaSiniestro) {
        this.fechaSiniestro = fechaSiniestro;
        return this;
    }

    public Entry withHasSpecialCoditions(String hasSpecialCoditions) {
        this.hasSpecialCoditions = hasSpecialCoditions;
        return this;
    }

    public Entry withInciso(String inciso) {
        this.inciso = inciso;
        return this;
    }

    public Entry withNumPoliza(String numPoliza) {
        this.numPoliza = numPoliza;
        return this;
    }

    public Entry withTipoContrato(String tipoContrato) {
        this.tipoContrato = tipoContrato;
        return this;
    }

    public Entry withTipoPoliza(String tipoPoliza) {
        this.tipoPoliza = tipoPoliza;
        return this;
    }

    public Entry withVigenciaDesde(String vigenciaDesde) {
        this.vigenciaDesde = vigenciaDesde;
        return this;
    }

    /**
     * Final chainable setter; for example, new
     * Entry().withNumPoliza(p).withInciso(i).withVigenciaHasta(h) sets three fields on one
     * instance and leaves the other twelve null.
     */
    public Entry withVigenciaHasta(String vigenciaHasta) {
        this.vigenciaHasta = vigenciaHasta;
        return this;
    }

}
