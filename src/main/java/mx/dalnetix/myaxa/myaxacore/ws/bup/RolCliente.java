package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * Serializable holder for one client role. Wrapper types let every field stay null when the
 * service leaves it out.
 */
public class RolCliente implements Serializable{

	protected String categoria;
	protected String estatus;
	/**
	 * Both role dates are Longs with no unit set here; nothing checks that the end date falls
	 * after the start.
	 */
	protected Long fechaBajaRol;
	protected Long fechaIniRol;
	protected String grupo;
	/**
	 * Stored as text rather than a number, so a count must be parsed before any arithmetic.
	 */
	protected String numeroPolizas;
	/**
	 * personaId and relacionId are Integer, so a comparison with == tests identity, not value,
	 * outside the small cached range; use equals.
	 */
	protected Integer personaId;
	protected Integer relacionId;
	protected String rentabilidad;
	protected String rol;
	protected String volumen;

	/**
	 * @return the categoria
	 */
	public String getCategoria() {
		return categoria;
	}
	/**
	 * @return the estatus
	 */
	public String getEstatus() {
		return estatus;
	}
	/**
	 * @return the fechaBajaRol
	 */
	public Long getFechaBajaRol() {
		return fechaBajaRol;
	}
	/**
	 * @return the fechaIniRol
	 */
	public Long getFechaIniRol() {
		return fechaIniRol;
	}
	/**
	 * @return the grupo
	 */
	public String getGrupo() {
		return grupo;
	}
	/**
	 * @return the numeroPolizas
	 */
	public String getNumeroPolizas() {
		return numeroPolizas;
	}
	/**
	 * @return the personaId
	 */
	public Integer getPersonaId() {
		return personaId;
	}
	/**
	 * @return the relacionId
	 */
	public Integer getRelacionId() {
		return relacionId;
	}
	/**
	 * @return the rentabilidad
	 */
	public String getRentabilidad() {
		return rentabilidad;
	}
	/**
	 * @return the rol
	 */
	public String getRol() {
		return rol;
	}
	/**
	 * @return the volumen
	 */
	public String getVolumen() {
		return volumen;
	}
	/**
	 * @param categoria the categoria to set
	 */
	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}
	/**
	 * @param estatus the estatus to set
	 */
	public void setEstatus(String estatus) {
		this.estatus = estatus;
	}
	/**
	 * @param fechaBajaRol the fechaBajaRol to set
	 */
	public void setFechaBajaRol(Long fechaBajaRol) {
		this.fechaBajaRol = fechaBajaRol;
	}
	/**
	 * @param fechaIniRol the fechaIniRol to set
	 */
	public void setFechaIniRol(Long fechaIniRol) {
		this.fechaIniRol = fechaIniRol;
	}
	/**
	 * @param grupo the grupo to set
	 */
	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}
	/**
	 * @param numeroPolizas the numeroPolizas to set
	 */
	public void setNumeroPolizas(String numeroPolizas) {
		this.numeroPolizas = numeroPolizas;
	}
	/**
	 * @param personaId the personaId to set
	 */
	public void setPersonaId(Integer personaId) {
		this.personaId = personaId;
	}
	/**
	 * @param relacionId the relacionId to set
	 */
	public void setRelacionId(Integer relacionId) {
		this.relacionId = relacionId;
	}
	/**
	 * @param rentabilidad the rentabilidad to set
	 */
	public void setRentabilidad(String rentabilidad) {
		this.rentabilidad = rentabilidad;
	}
	/**
	 * @param rol the rol to set
	 */
	public void setRol(String rol) {
		this.rol = rol;
	}
	/**
	 * @param volumen the volumen to set
	 */
	public void setVolumen(String volumen) {
		this.volumen = volumen;
	}
	

}
