/*
 * Holds fourteen String fields, each initialized to the empty string so unset values read as ""
 * rather than null, with a getter and setter per field. It is Serializable and has no @Expose
 * marks; getLatitud and getLongitud are the only getters that transform their value.
 */
package mx.dalnetix.mobile.ws.dto.proveedores;

import java.io.Serializable;

public class Cristalera implements Serializable {

	private String preferencia = "";
	private String telefono = "";
	private String rfc = "";
	private String delegacionMunicipio = "";
	private String horario = "";
	private String direccion = "";
	private String estado = "";
	private String latitud = "";
	private String nombre = "";
	private String ruta = "";
	private String idSucursal = "";
	private String email = "";
	private String cp ="";
	private String longitud = "";
	
	
	public String getCp() {
		return cp;
	}
	public String getDelegacionMunicipio() {
		return delegacionMunicipio;
	}
	public String getDireccion() {
		return direccion;
	}
	public String getEmail() {
		return email;
	}
	public String getEstado() {
		return estado;
	}
	public String getHorario() {
		return horario;
	}
	public String getIdsucursal() {
		return idSucursal;
	}
	/**
	 * Swaps every comma for a dot, e.g. "19,43" becomes "19.43", so the text suits a dot-decimal
	 * parser; a null set through setLatitud makes this call throw NullPointerException, and
	 * getLongitud behaves the same way.
	 */
	public String getLatitud() {
		return latitud.replace(",", ".");
	}
	public String getLongitud() {
		return longitud.replace(",", ".");
	}
	/**
	 * Getter and setter names end in 1 but reach the field nombre; telefono follows the same
	 * pattern, and idSucursal is exposed as Idsucursal.
	 */
	public String getNombre1() {
		return nombre;
	}
	public String getPreferencia() {
		return preferencia;
	}
	public String getRfc() {
		return rfc;
	}
	public String getRuta() {
		return ruta;
	}
	public String getTelefono1() {
		return telefono;
	}
	public void setCp(String cp) {
		this.cp = cp;
	}
	public void setDelegacionMunicipio(String delegacionMunicipio) {
		this.delegacionMunicipio = delegacionMunicipio;
	}
	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public void setHorario(String horario) {
		this.horario = horario;
	}
	public void setIdsucursal(String idsucursal) {
		this.idSucursal = idsucursal;
	}
	/**
	 * Accepts null, which replaces the "" default and breaks the comma swap in the getter.
	 */
	public void setLatitud(String latitud) {
		this.latitud = latitud;
	}
	public void setLongitud(String longitud) {
		this.longitud = longitud;
	}
	public void setNombre1(String nombre) {
		this.nombre = nombre;
	}
	public void setPreferencia(String preferencia) {
		this.preferencia = preferencia;
	}
	public void setRfc(String rfc) {
		this.rfc = rfc;
	}
	public void setRuta(String ruta) {
		this.ruta = ruta;
	}
	public void setTelefono1(String telefono) {
		this.telefono = telefono;
	}



}
