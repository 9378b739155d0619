/*
 * Plain Gson model for one Vida record: twenty-five string fields plus two nested objects, a
 * PersonasAsociadas and an Agentes. Every value, amounts and dates included, is kept as raw text
 * with no parsing or validation, and the accessors only read or replace the stored reference. Gson
 * matches each JSON key to a field name exactly, so the field names double as the wire format.
 */
package mx.dalnetix.mobile.customer.ws.vida;

import com.google.gson.annotations.Expose;

public class Vida {

    @Expose
    private String subramo;

    @Expose
    private String monedaPR;

    @Expose
    private String conductoPago;

    @Expose
    private String inciso;

    @Expose
    private String relacionNegocio;

    /**
     * Kept as text rather than a number, so any arithmetic or formatting needs parsing by the
     * caller, and a malformed value only shows up there; primaTotal and iva follow the same rule.
     */
    @Expose
    private String primaNeta;

    @Expose
    private String estatusPoliza;

    @Expose
    private String segmento;

    /**
     * Gson reads the JSON key with exactly this spelling, so renaming the field changes which key
     * is bound and leaves the value null.
     */
    @Expose
    private String gastoExpedision;

    @Expose
    private String claveMercado;

    @Expose
    private String cesionComision;

    @Expose
    private String formaPago;

    /**
     * Stored as an unparsed string, as is fechaInicioVigencia; no date format is checked or
     * converted in this class.
     */
    @Expose
    private String fechaFinVigencia;

    @Expose
    private String fechaInicioVigencia;

    /**
     * Null until a setter or deserialization assigns it; once assigned, its inner list is non-null
     * by default because PersonasAsociadas initializes it.
     */
    @Expose
    private PersonasAsociadas personasAsociadas;

    @Expose
    private String fuente;

    @Expose
    private String primaTotal;

    @Expose
    private String iva;

    @Expose
    private String negocio;

    @Expose
    private String especializacion;

    @Expose
    private String especificacionNegocio;

    @Expose
    private String monedaSA;

    /**
     * Null until assigned, like personasAsociadas; when present, its agenteId list starts empty
     * rather than null.
     */
    @Expose
    private Agentes agentes;

    @Expose
    private String estatusPago;

    @Expose
    private String ramo;

    @Expose
    private String origen;

    @Expose
    private String producto;

    /**
     * Returns the stored reference, possibly null, so callers must check it before reading
     * agenteId.
     */
    public Agentes getAgentes() {
        return agentes;
    }

    public String getCesionComision() {
        return cesionComision;
    }

    public String getClaveMercado() {
        return claveMercado;
    }

    public String getConductoPago() {
        return conductoPago;
    }

    public String getEspecializacion() {
        return especializacion;
    }

    public String getEspecificacionNegocio() {
        return especificacionNegocio;
    }

    public String getEstatusPago() {
        return estatusPago;
    }

    public String getEstatusPoliza() {
        return estatusPoliza;
    }

    public String getFechaFinVigencia() {
        return fechaFinVigencia;
    }

    public String getFechaInicioVigencia() {
        return fechaInicioVigencia;
    }

    public String getFormaPago() {
        return formaPago;
    }

    public String getFuente() {
        return fuente;
    }

    public String getGastoExpedision() {
        return gastoExpedision;
    }

    public String getInciso() {
        return inciso;
    }

    public String getIva() {
        return iva;
    }

    public String getMonedaPR() {
        return monedaPR;
    }

    public String getMonedaSA() {
        return monedaSA;
    }

    public String getNegocio() {
        return negocio;
    }

    public String getOrigen() {
        return origen;
    }

    /**
     * Returns the stored reference, possibly null; callers must check it before calling
     * getPersonaAsociada.
     */
    public PersonasAsociadas getPersonasAsociadas() {
        return personasAsociadas;
    }

    public String getPrimaNeta() {
        return primaNeta;
    }

    public String getPrimaTotal() {
        return primaTotal;
    }

    public String getProducto() {
        return producto;
    }

    public String getRamo() {
        return ramo;
    }

    public String getRelacionNegocio() {
        return relacionNegocio;
    }

    public String getSegmento() {
        return segmento;
    }

    public String getSubramo() {
        return subramo;
    }

    public void setAgentes(Agentes agentes) {
        this.agentes = agentes;
    }

    public void setCesionComision(String cesionComision) {
        this.cesionComision = cesionComision;
    }

    public void setClaveMercado(String claveMercado) {
        this.claveMercado = claveMercado;
    }

    public void setConductoPago(String conductoPago) {
        this.conductoPago = conductoPago;
    }

    public void setEspecializacion(String especializacion) {
        this.especializacion = especializacion;
    }

    public void setEspecificacionNegocio(String especificacionNegocio) {
        this.especificacionNegocio = especificacionNegocio;
    }

    public void setEstatusPago(String estatusPago) {
        this.estatusPago = estatusPago;
    }

    public void setEstatusPoliza(String estatusPoliza) {
        this.estatusPoliza = estatusPoliza;
    }

    public void setFechaFinVigencia(String fechaFinVigencia) {
        this.fechaFinVigencia = fechaFinVigencia;
    }

    public void setFechaInicioVigencia(String fechaInicioVigencia) {
        this.fechaInicioVigencia = fechaInicioVigencia;
    }

    public void setFormaPago(String formaPago) {
        this.formaPago = formaPago;
    }

    public void setFuente(String fuente) {
        this.fuente = fuente;
    }

    public void setGastoExpedision(String gastoExpedision) {
        this.gastoExpedision = gastoExpedision;
    }

    public void setInciso(String inciso) {
        this.inciso = inciso;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setMonedaPR(String monedaPR) {
        this.monedaPR = monedaPR;
    }

    public void setMonedaSA(String monedaSA) {
        this.monedaSA = monedaSA;
    }

    public void setNegocio(String negocio) {
        this.negocio = negocio;
    }

    public void setOrigen(String origen) {
        this.origen = origen;
    }

    /**
     * Replaces the reference outright; passing null clears the nested list holder.
     */
    public void setPersonasAsociadas(PersonasAsociadas personasAsociadas) {
        this.personasAsociadas = personasAsociadas;
    }

    public void setPrimaNeta(String primaNeta) {
        this.primaNeta = primaNeta;
    }

    public void setPrimaTotal(String primaTotal) {
        this.primaTotal = primaTotal;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public void setRamo(String ramo) {
        this.ramo = ramo;
    }

    public void setRelacionNegocio(String relacionNegocio) {
        this.relacionNegocio = relacionNegocio;
    }

    public void setSegmento(String segmento) {
        this.segmento = segmento;
    }

    public void setSubramo(String subramo) {
        this.subramo = subramo;
    }
}
