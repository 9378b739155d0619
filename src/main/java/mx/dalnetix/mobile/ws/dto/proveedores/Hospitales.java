/*
 * Holds fourteen String fields, all marked @Expose, with plain getters and setters and only the
 * implicit no-arg constructor. When Gson honors @Expose, each field is read and written under its
 * own name; absent keys leave the field null because no initializers exist.
 */
package mx.dalnetix.mobile.ws.dto.proveedores;

import com.google.gson.annotations.Expose;

public class Hospitales
{

    @Expose
	private String calle;

    @Expose
	private String ciudad;

    /**
     * Kept as a String, so leading zeros survive, e.g. "01000" stays "01000" where an int would
     * become 1000.
     */
    @Expose
	private String codigoPostal;

    @Expose
	private String colonia;

    @Expose
	private String delegacionMunicipio;

    @Expose
	private String estado;

    /**
     * estatusPres is free text; no set of allowed values is enforced here.
     */
    @Expose
	private String estatusPres;

    /**
     * lada, num and telefono1 are also text, so digit strings keep their leading zeros and any
     * separators exactly as received.
     */
    @Expose
	private String lada;

    @Expose
	private String nombreComun;

    @Expose
	private String num;

    @Expose
	private String pais;

    @Expose
	private String razonSocial;

    /**
     * red is likewise unchecked text with no default.
     */
    @Expose
	private String red;

    @Expose
	private String telefono1;

    /**
     * Each getter returns the stored reference as is, null included, with no trimming or
     * formatting.
     */
    public String getCalle() {
        return calle;
    }

    public String getCiudad() {
        return ciudad;
    }

    public String getCodigoPostal() {
        return codigoPostal;
    }

    public String getColonia() {
        return colonia;
    }

    public String getDelegacionMunicipio() {
        return delegacionMunicipio;
    }

    public String getEstado() {
        return estado;
    }

    public String getEstatusPres() {
        return estatusPres;
    }

    public String getLada() {
        return lada;
    }

    public String getNombreComun() {
        return nombreComun;
    }

    public String getNum() {
        return num;
    }

    public String getPais() {
        return pais;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public String getRed() {
        return red;
    }

    public String getTelefono1() {
        return telefono1;
    }

    public void setCalle(String calle) {
        this.calle = calle;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public void setCodigoPostal(String codigoPostal) {
        this.codigoPostal = codigoPostal;
    }

    public void setColonia(String colonia) {
        this.colonia = colonia;
    }

    public void setDelegacionMunicipio(String delegacionMunicipio) {
        this.delegacionMunicipio = delegacionMunicipio;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public void setEstatusPres(String estatusPres) {
        this.estatusPres = estatusPres;
    }

    public void setLada(String lada) {
        this.lada = lada;
    }

    public void setNombreComun(String nombreComun) {
        this.nombreComun = nombreComun;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public void setTelefono1(String telefono1) {
        this.telefono1 = telefono1;
    }
}
