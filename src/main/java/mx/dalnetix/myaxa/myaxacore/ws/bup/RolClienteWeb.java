package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * Serializable holder for one web client role. It shares several fields with RolCliente but does
 * not extend it, so a change to one must be copied to the other by hand.
 */
public class RolClienteWeb implements Serializable{

	protected String categoria;
	protected String clienteDWH;
	protected String clienteLegacy;
	protected String estatusClienteWeb;
	/**
	 * The three date fields are Longs whose unit and epoch are not fixed here, and their order is
	 * not checked.
	 */
	protected Long fechaBajaRol;
	protected Long fechaEstatus;
	protected Long fechaIniRol;
	protected String grupo;
	/**
	 * Kept as a free-form string; no address format is enforced.
	 */
	protected String ipRegWeb;
	protected String negocio;
	/**
	 * These ids are Integer wrappers, so they may be null and must be compared with equals.
	 */
	protected Integer personaId;
	protected Integer relacionId;
	protected String rol;

	/**
	 * @return the categoria
	 */
	public String getCategoria() {
		return categoria;
	}

	/**
	 * @return the clienteDWH
	 */
	public String getClienteDWH() {
		return clienteDWH;
	}

	/**
	 * @return the clienteLegacy
	 */
	public String getClienteLegacy() {
		return clienteLegacy;
	}

	/**
	 * @return the estatusClienteWeb
	 */
	public String getEstatusClienteWeb() {
		return estatusClienteWeb;
	}

	/**
	 * @return the fechaBajaRol
	 */
	public Long getFechaBajaRol() {
		return fechaBajaRol;
	}

	/**
	 * @return the fechaEstatus
	 */
	public Long getFechaEstatus() {
		return fechaEstatus;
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
	 * @return the ipRegWeb
	 */
	public String getIpRegWeb() {
		return ipRegWeb;
	}

	/**
	 * @return the negocio
	 */
	public String getNegocio() {
		return negocio;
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
	 * @return the rol
	 */
	public String getRol() {
		return rol;
	}

	/**
	 * @param categoria the categoria to set
	 */
	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}

	/**
	 * @param clienteDWH the clienteDWH to set
	 */
	public void setClienteDWH(String clienteDWH) {
		this.clienteDWH = clienteDWH;
	}

	/**
	 * @param clienteLegacy the clienteLegacy to set
	 */
	public void setClienteLegacy(String clienteLegacy) {
		this.clienteLegacy = clienteLegacy;
	}

	/**
	 * @param estatusClienteWeb the estatusClienteWeb to set
	 */
	public void setEstatusClienteWeb(String estatusClienteWeb) {
		this.estatusClienteWeb = estatusClienteWeb;
	}

	/**
	 * @param fechaBajaRol the fechaBajaRol to set
	 */
	public void setFechaBajaRol(Long fechaBajaRol) {
		this.fechaBajaRol = fechaBajaRol;
	}

	/**
	 * @param fechaEstatus the fechaEstatus to set
	 */
	public void setFechaEstatus(Long fechaEstatus) {
		this.fechaEstatus = fechaEstatus;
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
	 * @param ipRegWeb the ipRegWeb to set
	 */
	public void setIpRegWeb(String ipRegWeb) {
		this.ipRegWeb = ipRegWeb;
	}

	/**
	 * @param negocio the negocio to set
	 */
	public void setNegocio(String negocio) {
		this.negocio = negocio;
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
	 * @param rol the rol to set
	 */
	public void setRol(String rol) {
		this.rol = rol;
	}
	

}
