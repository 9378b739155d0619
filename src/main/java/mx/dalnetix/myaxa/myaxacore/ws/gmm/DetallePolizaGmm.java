/*
 * Serializable detail record for a single policy: amounts, status, plan and branch names, and a
 * set of dates, each reached through a matching getter and setter. It performs no checks or
 * conversions, so every value is exactly what the last setter stored, and each starts as null. All
 * numeric, date and flag fields are boxed (Double, Long, Boolean) so a missing value can stay
 * null. Callers that unbox them into primitives must test for null first, or they get a
 * NullPointerException.
 */
package mx.dalnetix.myaxa.myaxacore.ws.gmm;

import java.io.Serializable;

/**
 * Detalle de póliza GMM
 *
 */
public class DetallePolizaGmm implements Serializable {

    private String certificado;
    /**
     * Amounts are held as Double, which is binary floating point: 0.1 plus 0.2 gives
     * 0.30000000000000004. Exact sums or comparisons therefore need rounding by the caller, and
     * this holds for deducible and sumaAsegurada too.
     */
    private Double coaseguro;
    private String cveRamo;
    private Double deducible;
    /**
     * Status is free text here, not an enum, and this class ties it to no fixed list of values.
     */
    private String estatusPoliza;
    /**
     * The dates are raw Long values with no unit or time zone fixed here. This class enforces no
     * order among them, for example that fechaInicioVigencia comes before fechaFinVigencia.
     */
    private Long fechaAlta;
    private Long fechaAntiguedad;
    private Long fechaEmision;
    private Long fechaFinVigencia;
    private Long fechaInicioVigencia;
    private Long fechaPagadaHasta;
    private String nivel;
    private String nombrePlan;
    private String nombreRamo;
    private String numeroPoliza;
    private String plan;
    /**
     * A Boolean with three states: true, false, or null when never set. Testing it directly, as in
     * if (getPolizaIndividual()), throws when it is null.
     */
    private Boolean polizaIndividual;
    private String subGrupo;
    private Double sumaAsegurada;
    /**
     * Unlike coaseguro, which is a Double, topeCoaseguro is a String, so any arithmetic with it
     * needs parsing first.
     */
    private String topeCoaseguro;

    public String getCertificado() {
        return certificado;
    }

    public Double getCoaseguro() {
        return coaseguro;
    }

    public String getCveRamo() {
        return cveRamo;
    }

    public Double getDeducible() {
        return deducible;
    }

    public String getEstatusPoliza() {
        return estatusPoliza;
    }

    public Long getFechaAlta() {
        return fechaAlta;
    }

    public Long getFechaAntiguedad() {
        return fechaAntiguedad;
    }

    public Long getFechaEmision() {
        return fechaEmision;
    }

    public Long getFechaFinVigencia() {
        return fechaFinVigencia;
    }

    public Long getFechaInicioVigencia() {
        return fechaInicioVigencia;
    }

    public Long getFechaPagadaHasta() {
        return fechaPagadaHasta;
    }

    public String getNivel() {
        return nivel;
    }

    public String getNombrePlan() {
        return nombrePlan;
    }

    public String getNombreRamo() {
        return nombreRamo;
    }

    public String getNumeroPoliza() {
        return numeroPoliza;
    }

    public String getPlan() {
        return plan;
    }

    public Boolean getPolizaIndividual() {
        return polizaIndividual;
    }

    public String getSubGrupo() {
        return subGrupo;
    }

    public Double getSumaAsegurada() {
        return sumaAsegurada;
    }

    public String getTopeCoaseguro() {
        return topeCoaseguro;
    }

    public void setCertificado(String certificado) {
        this.certificado = certificado;
    }

    public void setCoaseguro(Double coaseguro) {
        this.coaseguro = coaseguro;
    }

    public void setCveRamo(String cveRamo) {
        this.cveRamo = cveRamo;
    }

    public void setDeducible(Double deducible) {
        this.deducible = deducible;
    }

    public void setEstatusPoliza(String estatusPoliza) {
        this.estatusPoliza = estatusPoliza;
    }

    public void setFechaAlta(Long fechaAlta) {
        this.fechaAlta = fechaAlta;
    }

    public void setFechaAntiguedad(Long fechaAntiguedad) {
        this.fechaAntiguedad = fechaAntiguedad;
    }

    public void setFechaEmision(Long fechaEmision) {
        this.fechaEmision = fechaEmision;
    }

    public void setFechaFinVigencia(Long fechaFinVigencia) {
        this.fechaFinVigencia = fechaFinVigencia;
    }

    public void setFechaInicioVigencia(Long fechaInicioVigencia) {
        this.fechaInicioVigencia = fechaInicioVigencia;
    }

    public void setFechaPagadaHasta(Long fechaPagadaHasta) {
        this.fechaPagadaHasta = fechaPagadaHasta;
    }

    public void setNivel(String nivel) {
        this.nivel = nivel;
    }

    public void setNombrePlan(String nombrePlan) {
        this.nombrePlan = nombrePlan;
    }

    public void setNombreRamo(String nombreRamo) {
        this.nombreRamo = nombreRamo;
    }

    public void setNumeroPoliza(String numeroPoliza) {
        this.numeroPoliza = numeroPoliza;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setPolizaIndividual(Boolean polizaIndividual) {
        this.polizaIndividual = polizaIndividual;
    }

    public void setSubGrupo(String subGrupo) {
        this.subGrupo = subGrupo;
    }

    public void setSumaAsegurada(Double sumaAsegurada) {
        this.sumaAsegurada = sumaAsegurada;
    }

    public void setTopeCoaseguro(String topeCoaseguro) {
        this.topeCoaseguro = topeCoaseguro;
    }
}
