package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * Serializable holder for one claim record. Every field may be null, and no setter validates its
 * input.
 */
public class Siniestro implements Serializable{

	protected String estadoSiniestro;
	/**
	 * A Long with no unit fixed in this class; whoever fills it decides what the number means.
	 */
	protected Long fechaInicio;
	/**
	 * Held as a String, so leading zeros are kept and the value is never treated as a number.
	 */
	protected String numeroSiniestro;
	protected String origen;
	protected Integer personaId;
	protected String rol;

	/**
	 * @return the estadoSiniestro
	 */
	public String getEstadoSiniestro() {
		return estadoSiniestro;
	}

	/**
	 * @return the fechaInicio
	 */
	public Long getFechaInicio() {
		return fechaInicio;
	}

	/**
	 * @return the numeroSiniestro
	 */
	public String getNumeroSiniestro() {
		return numeroSiniestro;
	}

	/**
	 * @return the origen
	 */
	public String getOrigen() {
		return origen;
	}

	/**
	 * @return the personaId
	 */
	public Integer getPersonaId() {
		return personaId;
	}

	/**
	 * @return the rol
	 */
	public String getRol() {
		return rol;
	}

	/**
	 * @param estadoSiniestro the estadoSiniestro to set
	 */
	public void setEstadoSiniestro(String estadoSiniestro) {
		this.estadoSiniestro = estadoSiniestro;
	}

	/**
	 * @param fechaInicio the fechaInicio to set
	 */
	public void setFechaInicio(Long fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	/**
	 * @param numeroSiniestro the numeroSiniestro to set
	 */
	public void setNumeroSiniestro(String numeroSiniestro) {
		this.numeroSiniestro = numeroSiniestro;
	}

	/**
	 * @param origen the origen to set
	 */
	public void setOrigen(String origen) {
		this.origen = origen;
	}

	/**
	 * @param personaId the personaId to set
	 */
	public void setPersonaId(Integer personaId) {
		this.personaId = personaId;
	}

	/**
	 * @param rol the rol to set
	 */
	public void setRol(String rol) {
		this.rol = rol;
	}
	

}
