package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * Plain serializable holder for one contact point. Every field is a wrapper type or String, so any
 * of them may be null, and no setter checks its value.
 */
public class PuntoDeContacto implements Serializable{

	/**
	 * Telefono.compareTo orders phones by this value, and treats a null here as lower than any
	 * number.
	 */
	protected Integer contactoId;
	protected String estatus;
	/**
	 * Kept as a Long rather than a date type, so any unit or epoch is fixed by whoever fills it,
	 * not by this class.
	 */
	protected Long fechaModificacion;
	/**
	 * Hours are stored as plain strings; nothing here checks their format or that horaInicio comes
	 * before horaFin.
	 */
	protected String horaFin;
	protected String horaInicio;
	protected String noContactoCliente;
	protected Integer personaId;
	/**
	 * Held as a String, not a Boolean, so any text the service sends is kept as is.
	 */
	protected String preferido;
	protected String revision;
	protected String tipoContacto;
	protected String tipoUso;

	/**
	 * @return the contactoId
	 */
	public Integer getContactoId() {
		return contactoId;
	}

	/**
	 * @return the estatus
	 */
	public String getEstatus() {
		return estatus;
	}

	/**
	 * @return the fechaModificacion
	 */
	public Long getFechaModificacion() {
		return fechaModificacion;
	}

	/**
	 * @return the horaFin
	 */
	public String getHoraFin() {
		return horaFin;
	}

	/**
	 * @return the horaInicio
	 */
	public String getHoraInicio() {
		return horaInicio;
	}

	/**
	 * @return the noContactoCliente
	 */
	public String getNoContactoCliente() {
		return noContactoCliente;
	}

	/**
	 * @return the personaId
	 */
	public Integer getPersonaId() {
		return personaId;
	}

	/**
	 * @return the preferido
	 */
	public String getPreferido() {
		return preferido;
	}

	/**
	 * @return the revision
	 */
	public String getRevision() {
		return revision;
	}

	/**
	 * @return the tipoContacto
	 */
	public String getTipoContacto() {
		return tipoContacto;
	}

	/**
	 * @return the tipoUso
	 */
	public String getTipoUso() {
		return tipoUso;
	}

	/**
	 * @param contactoId the contactoId to set
	 */
	public void setContactoId(Integer contactoId) {
		this.contactoId = contactoId;
	}

	/**
	 * @param estatus the estatus to set
	 */
	public void setEstatus(String estatus) {
		this.estatus = estatus;
	}

	/**
	 * @param fechaModificacion the fechaModificacion to set
	 */
	public void setFechaModificacion(Long fechaModificacion) {
		this.fechaModificacion = fechaModificacion;
	}

	/**
	 * @param horaFin the horaFin to set
	 */
	public void setHoraFin(String horaFin) {
		this.horaFin = horaFin;
	}

	/**
	 * @param horaInicio the horaInicio to set
	 */
	public void setHoraInicio(String horaInicio) {
		this.horaInicio = horaInicio;
	}

	/**
	 * @param noContactoCliente the noContactoCliente to set
	 */
	public void setNoContactoCliente(String noContactoCliente) {
		this.noContactoCliente = noContactoCliente;
	}

	/**
	 * @param personaId the personaId to set
	 */
	public void setPersonaId(Integer personaId) {
		this.personaId = personaId;
	}

	/**
	 * @param preferido the preferido to set
	 */
	public void setPreferido(String preferido) {
		this.preferido = preferido;
	}

	/**
	 * @param revision the revision to set
	 */
	public void setRevision(String revision) {
		this.revision = revision;
	}

	/**
	 * @param tipoContacto the tipoContacto to set
	 */
	public void setTipoContacto(String tipoContacto) {
		this.tipoContacto = tipoContacto;
	}

	/**
	 * @param tipoUso the tipoUso to set
	 */
	public void setTipoUso(String tipoUso) {
		this.tipoUso = tipoUso;
	}

}
