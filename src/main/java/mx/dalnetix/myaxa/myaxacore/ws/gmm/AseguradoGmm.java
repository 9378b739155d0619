/*
 * Plain serializable record for one insured person on a policy, with name parts, a birth date,
 * policy and agent numbers and plan data, reached only through getters and setters. It has no
 * logic of its own: every field starts as null and stays null until a setter runs. Numeric fields
 * use boxed types, so an absent value stays null and is not turned into zero. Java serialization
 * writes all of these private fields, since none is marked transient.
 */
package mx.dalnetix.myaxa.myaxacore.ws.gmm;

import java.io.Serializable;

/**
 * Asegurado GMM
 *
 */
public class AseguradoGmm implements Serializable {

    /**
     * The surname accessors keep the field names as they stand, giving getaMaterno, setaMaterno,
     * getaPaterno and setaPaterno.
     */
    private String aMaterno;
    private String aPaterno;
    private String certificado;
    private String cveRamo;
    private Integer division;
    /**
     * Stored as a raw Long, not a date type. Null means no birth date was set.
     */
    private Long fechaNacimiento;
    private String nombre;
    private Integer numeroAgente;
    /**
     * Integer, not int, so null here means the value is absent. Unboxing a null into an int throws
     * NullPointerException, and the same holds for division and numeroAgente.
     */
    private Integer numeroAseguradoGmm;
    private String numeroPoliza;
    private String parentesco;
    private String plan;
    private String subGrupo;

    public String getCertificado() {
        return certificado;
    }

    public String getCveRamo() {
        return cveRamo;
    }

    public Integer getDivision() {
        return division;
    }

    public Long getFechaNacimiento() {
        return fechaNacimiento;
    }

    public String getNombre() {
        return nombre;
    }

    public Integer getNumeroAgente() {
        return numeroAgente;
    }

    public Integer getNumeroAseguradoGmm() {
        return numeroAseguradoGmm;
    }

    public String getNumeroPoliza() {
        return numeroPoliza;
    }

    public String getParentesco() {
        return parentesco;
    }

    public String getPlan() {
        return plan;
    }

    public String getSubGrupo() {
        return subGrupo;
    }

    public String getaMaterno() {
        return aMaterno;
    }

    public String getaPaterno() {
        return aPaterno;
    }

    public void setCertificado(String certificado) {
        this.certificado = certificado;
    }

    public void setCveRamo(String cveRamo) {
        this.cveRamo = cveRamo;
    }

    public void setDivision(Integer division) {
        this.division = division;
    }

    public void setFechaNacimiento(Long fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setNumeroAgente(Integer numeroAgente) {
        this.numeroAgente = numeroAgente;
    }

    public void setNumeroAseguradoGmm(Integer numeroAseguradoGmm) {
        this.numeroAseguradoGmm = numeroAseguradoGmm;
    }

    public void setNumeroPoliza(String numeroPoliza) {
        this.numeroPoliza = numeroPoliza;
    }

    public void setParentesco(String parentesco) {
        this.parentesco = parentesco;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setSubGrupo(String subGrupo) {
        this.subGrupo = subGrupo;
    }

    public void setaMaterno(String aMaterno) {
        this.aMaterno = aMaterno;
    }

    public void setaPaterno(String aPaterno) {
        this.aPaterno = aPaterno;
    }
}
