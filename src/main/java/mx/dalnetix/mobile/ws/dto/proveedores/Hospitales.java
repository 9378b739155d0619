package mx.dalnetix.mobile.ws.dto.proveedores;

import annotations.IntentKeys;

public class Hospitales
{

    @IntentKeys
	private String calle;

    @IntentKeys
	private String ciudad;

    @IntentKeys
	private String codigoPostal;

    @IntentKeys
	private String colonia;

    @IntentKeys
	private String delegacionMunicipio;

    @IntentKeys
	private String estado;

    @IntentKeys
	private String estatusPres;

    @IntentKeys
	private String lada;

    @IntentKeys
	private String nombreComun;

    /**
     * Kept as a String, so a value that is not a number can be stored here without any error.
     */
    @IntentKeys
	private String num;

    @IntentKeys
	private String pais;

    @IntentKeys
	private String razonSocial;

    @IntentKeys
	private String red;

    @IntentKeys
	private String telefono1;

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
