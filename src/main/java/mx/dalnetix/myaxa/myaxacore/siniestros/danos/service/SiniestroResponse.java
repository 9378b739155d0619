/*
 * Serializable bean holding one record's details in wrapper types only: strings, nullable Boolean
 * flags, Long values, a BigDecimal amount, two Direccion values, a Poliza, and lists of Pago and
 * PropiedadIncidente. There is no logic. Each getter returns its field, and each setter stores the
 * given value without checks or copying, so objects and lists passed in or out are shared with the
 * caller. Java serialization writes every referenced object, so it throws if a non-null field
 * holds an object whose runtime class isn't Serializable.
 */
package mx.dalnetix.myaxa.myaxacore.siniestros.danos.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Direccion;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Pago;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Poliza;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.PropiedadIncidente;

public class SiniestroResponse implements Serializable {

    // ----------------------------------------------------------------------------------------
    // Instance Data
    // ----------------------------------------------------------------------------------------

    protected String catastrofe;
    protected String categoria;
    protected String causaCondicionado;
    protected String causaRechazo;
    protected String causaSiniestro;
    /**
     * Boolean rather than boolean, so a value can be true, false or unset (null). Unboxing an
     * unset value into a boolean throws NullPointerException.
     */
    protected Boolean condicionado;
    protected String defensaLegal;
    protected String estatus;
    /**
     * Long wrappers, so either date value may be null when it was never set. Unboxing a null into
     * a long throws.
     */
    protected Long fechaReporte;
    protected Long fechaSiniestro;
    protected String horaSiniestro;
    /**
     * Nullable three-state flag, like condicionado and rechazado. When it is true, lugarAtencion
     * may hold the same data as lugarSiniestro, but nothing here enforces or copies that.
     */
    protected Boolean igualLugarAtencion;
    protected Direccion lugarAtencion;
    protected Direccion lugarSiniestro;
    /**
     * BigDecimal keeps the exact decimal amount without the rounding of double. Use compareTo
     * rather than equals to test for equal amounts, since equals also compares scale: 1.0 and 1.00
     * are not equal.
     */
    protected BigDecimal montoPagado;
    protected String numeroSiniestro;
    /**
     * The list is held by reference. A caller that adds to the list it passed in, or to the one
     * getPagos returns, changes this object's contents too.
     */
    protected ArrayList<Pago> pagos;
    protected Poliza poliza;
    protected ArrayList<PropiedadIncidente> propiedadIncidentes;
    protected Boolean rechazado;
    /**
     * Spelled resposabilidad. The getter and setter use the same spelling, so anything that maps
     * by field or accessor name must use it too.
     */
    protected String resposabilidad;
    protected String tipoSiniestro;
    protected String zonaAtencion;

    // ----------------------------------------------------------------------------------------
    // Getters & Setters
    // ----------------------------------------------------------------------------------------

    public String getCatastrofe() {
        return catastrofe;
    }

    public String getCategoria() {
        return categoria;
    }

    public String getCausaCondicionado() {
        return causaCondicionado;
    }

    public String getCausaRechazo() {
        return causaRechazo;
    }

    public String getCausaSiniestro() {
        return causaSiniestro;
    }

    /**
     * Returns the Boolean wrapper, possibly null. Code that tests it directly in an if statement
     * unboxes it and throws when it is null.
     */
    public Boolean getCondicionado() {
        return condicionado;
    }

    public String getDefensaLegal() {
        return defensaLegal;
    }

    public String getEstatus() {
        return estatus;
    }

    public Long getFechaReporte() {
        return fechaReporte;
    }

    public Long getFechaSiniestro() {
        return fechaSiniestro;
    }

    public String getHoraSiniestro() {
        return horaSiniestro;
    }

    public Boolean getIgualLugarAtencion() {
        return igualLugarAtencion;
    }

    public Direccion getLugarAtencion() {
        return lugarAtencion;
    }

    public Direccion getLugarSiniestro() {
        return lugarSiniestro;
    }

    /**
     * Returns the stored BigDecimal itself, which is immutable, so sharing it is harmless. It is
     * null when the amount was never set.
     */
    public BigDecimal getMontoPagado() {
        return montoPagado;
    }

    public String getNumeroSiniestro() {
        return numeroSiniestro;
    }

    public ArrayList<Pago> getPagos() {
        return pagos;
    }

    public Poliza getPoliza() {
        return poliza;
    }

    /**
     * Returns the live list or null. A fresh instance has null here, not an empty list, so callers
     * must check before iterating.
     */
    public ArrayList<PropiedadIncidente> getPropiedadIncidentes() {
        return propiedadIncidentes;
    }

    public Boolean getRechazado() {
        return rechazado;
    }

    public String getResposabilidad() {
        return resposabilidad;
    }

    public String getTipoSiniestro() {
        return tipoSiniestro;
    }

    public String getZonaAtencion() {
        return zonaAtencion;
    }

    public void setCatastrofe(String catastrofe) {
        this.catastrofe = catastrofe;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public void setCausaCondicionado(String causaCondicionado) {
        this.causaCondicionado = causaCondicionado;
    }

    public void setCausaRechazo(String causaRechazo) {
        this.causaRechazo = causaRechazo;
    }

    public void setCausaSiniestro(String causaSiniestro) {
        this.causaSiniestro = causaSiniestro;
    }

    public void setCondicionado(Boolean condicionado) {
        this.condicionado = condicionado;
    }

    public void setDefensaLegal(String defensaLegal) {
        this.defensaLegal = defensaLegal;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public void setFechaReporte(Long fechaReporte) {
        this.fechaReporte = fechaReporte;
    }

    public void setFechaSiniestro(Long fechaSiniestro) {
        this.fechaSiniestro = fechaSiniestro;
    }

    public void setHoraSiniestro(String horaSiniestro) {
        this.horaSiniestro = horaSiniestro;
    }

    public void setIgualLugarAtencion(Boolean igualLugarAtencion) {
        this.igualLugarAtencion = igualLugarAtencion;
    }

    public void setLugarAtencion(Direccion lugarAtencion) {
        this.lugarAtencion = lugarAtencion;
    }

    public void setLugarSiniestro(Direccion lugarSiniestro) {
        this.lugarSiniestro = lugarSiniestro;
    }

    public void setMontoPagado(BigDecimal montoPagado) {
        this.montoPagado = montoPagado;
    }

    public void setNumeroSiniestro(String numeroSiniestro) {
        this.numeroSiniestro = numeroSiniestro;
    }

    /**
     * Stores the caller's list without copying it. Passing null clears the payments back to the
     * unset state.
     */
    public void setPagos(ArrayList<Pago> pagos) {
        this.pagos = pagos;
    }

    public void setPoliza(Poliza poliza) {
        this.poliza = poliza;
    }

    /**
     * Replaces the whole list reference. Elements are not checked, so the list may contain null
     * entries.
     */
    public void setPropiedadIncidentes(ArrayList<PropiedadIncidente> propiedadIncidentes) {
        this.propiedadIncidentes = propiedadIncidentes;
    }

    public void setRechazado(Boolean rechazado) {
        this.rechazado = rechazado;
    }

    public void setResposabilidad(String resposabilidad) {
        this.resposabilidad = resposabilidad;
    }

    public void setTipoSiniestro(String tipoSiniestro) {
        this.tipoSiniestro = tipoSiniestro;
    }

    public void setZonaAtencion(String zonaAtencion) {
        this.zonaAtencion = zonaAtencion;
    }
}
