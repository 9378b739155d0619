package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * Phone holder whose natural order follows puntoContactoTelefono.getContactoId(), so sorted lists
 * put phones with a null id first.
 */
public class Telefono implements Comparable<Telefono>, Serializable{

	/**
	 * @return the claveNextel
	 */
	public String getClaveNextel() {
		return claveNextel;
	}
	/**
	 * @return the codigoCelular
	 */
	public String getCodigoCelular() {
		return codigoCelular;
	}
	/**
	 * @return the codigoCiudad
	 */
	public String getCodigoCiudad() {
		return codigoCiudad;
	}
	/**
	 * @return the codigoPais
	 */
	public String getCodigoPais() {
		return codigoPais;
	}
	/**
	 * @return the comentarios
	 */
	public String getComentarios() {
		return comentarios;
	}
	/**
	 * @return the extension
	 */
	public String getExtension() {
		return extension;
	}
	/**
	 * @return the pais
	 */
	public String getPais() {
		return pais;
	}
	/**
	 * @return the puntoContactoTelefono
	 */
	public PuntoDeContacto getPuntoContactoTelefono() {
		return puntoContactoTelefono;
	}
	/**
	 * @return the recibeSMS
	 */
	public String getRecibeSMS() {
		return recibeSMS;
	}
	/**
	 * @return the telefonia
	 */
	public String getTelefonia() {
		return telefonia;
	}
	/**
	 * @return the telefono
	 */
	public String getTelefono() {
		return telefono;
	}
	/**
	 * @param claveNextel the claveNextel to set
	 */
	public void setClaveNextel(String claveNextel) {
		this.claveNextel = claveNextel;
	}
	/**
	 * @param codigoCelular the codigoCelular to set
	 */
	public void setCodigoCelular(String codigoCelular) {
		this.codigoCelular = codigoCelular;
	}
	/**
	 * @param codigoCiudad the codigoCiudad to set
	 */
	public void setCodigoCiudad(String codigoCiudad) {
		this.codigoCiudad = codigoCiudad;
	}
	/**
	 * @param codigoPais the codigoPais to set
	 */
	public void setCodigoPais(String codigoPais) {
		this.codigoPais = codigoPais;
	}
	/**
	 * @param comentarios the comentarios to set
	 */
	public void setComentarios(String comentarios) {
		this.comentarios = comentarios;
	}
	/**
	 * @param extension the extension to set
	 */
	public void setExtension(String extension) {
		this.extension = extension;
	}
	/**
	 * @param pais the pais to set
	 */
	public void setPais(String pais) {
		this.pais = pais;
	}
	/**
	 * @param puntoContactoTelefono the puntoContactoTelefono to set
	 */
	public void setPuntoContactoTelefono(PuntoDeContacto puntoContactoTelefono) {
		this.puntoContactoTelefono = puntoContactoTelefono;
	}
	/**
	 * @param recibeSMS the recibeSMS to set
	 */
	public void setRecibeSMS(String recibeSMS) {
		this.recibeSMS = recibeSMS;
	}
	/**
	 * @param telefonia the telefonia to set
	 */
	public void setTelefonia(String telefonia) {
		this.telefonia = telefonia;
	}
	/**
	 * @param telefono the telefono to set
	 */
	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}
	
	protected String claveNextel;
	protected String codigoCelular;
	protected String codigoCiudad;
	protected String codigoPais;
	protected String comentarios;
	protected String extension;
	protected String pais;
	/**
	 * compareTo dereferences this field on both phones with no check, so it must be non-null
	 * before sorting.
	 */
	protected PuntoDeContacto puntoContactoTelefono;
	protected String recibeSMS;
	protected String telefonia;
	protected String telefono;
	
	/**
	 * Nulls come first, then ascending id. For example, ids null, 7 and 3 sort as null, 3, 7. Two
	 * null ids compare equal, and this order does not match equals, which is not overridden.
	 */
	@Override
	public int compareTo(Telefono telefono) {
		//Validar nulos
		if(puntoContactoTelefono.getContactoId() == null && telefono.getPuntoContactoTelefono().getContactoId() == null)
			return 0;
		if(puntoContactoTelefono.getContactoId() == null && telefono.getPuntoContactoTelefono().getContactoId() != null)
			return -1;
		if(puntoContactoTelefono.getContactoId() != null && telefono.getPuntoContactoTelefono().getContactoId() == null)
			return 1;
		
		//Validar no nulos si las condiciones anteriores no se cumplen 
		if(puntoContactoTelefono.getContactoId() > telefono.getPuntoContactoTelefono().getContactoId())
			return 1;
		// This uses equals rather than ==, because == on Integer values outside the cache would
		// compare references and give -1 for equal ids.
		if(puntoContactoTelefono.getContactoId().equals(telefono.getPuntoContactoTelefono().getContactoId()))
			return 0;
		
		return -1;
	}
}
