/*
 * Carries the values for changing a person's contact data: a main and a secondary electronic
 * contact, a home, mobile and office phone, a DomicilioPersona address and the user id. Every
 * field starts null and changes only through its setter or direct field access. No setter
 * validates, trims or formats anything, so whatever string is passed is stored as is.
 */
package mx.dalnetix.myaxa.myaxacore.consultabup.vo;

import java.io.Serializable;

public class ModificarPersonaRequest implements Serializable{

	/**
	 * Fields are protected rather than private, so classes in the same package and subclasses can
	 * read and write them directly without going through the setters.
	 */
	protected String contactoElectronicoPrincipal;
	protected String contactoElectronicoSecundario;
	/**
	 * The address is held by reference: setDomicilioDeContacto stores the very object passed in,
	 * so later changes the caller makes to that object show through here.
	 */
	protected DomicilioPersona domicilioDeContacto;
	protected String idUsuario;
	protected String telefonoDeContactoCasa;
	protected String telefonoDeContactoCelular;
	protected String telefonoDeContactoOficina;
	
	public String getContactoElectronicoPrincipal() {
		return contactoElectronicoPrincipal;
	}

	public String getContactoElectronicoSecundario() {
		return contactoElectronicoSecundario;
	}

	public DomicilioPersona getDomicilioDeContacto() {
		return domicilioDeContacto;
	}

	public String getIdUsuario() {
		return idUsuario;
	}

	public String getTelefonoDeContactoCasa() {
		return telefonoDeContactoCasa;
	}

	public String getTelefonoDeContactoCelular() {
		return telefonoDeContactoCelular;
	}

	public String getTelefonoDeContactoOficina() {
		return telefonoDeContactoOficina;
	}

	public void setContactoElectronicoPrincipal(String contactoElectronicoPrincipal) {
		this.contactoElectronicoPrincipal = contactoElectronicoPrincipal;
	}

	public void setContactoElectronicoSecundario(String contactoElectronicoSecundario) {
		this.contactoElectronicoSecundario = contactoElectronicoSecundario;
	}

	public void setDomicilioDeContacto(DomicilioPersona domicilioDeContacto) {
		this.domicilioDeContacto = domicilioDeContacto;
	}

	public void setIdUsuario(String idUsuario) {
		this.idUsuario = idUsuario;
	}

	public void setTelefonoDeContactoCasa(String telefonoDeContactoCasa) {
		this.telefonoDeContactoCasa = telefonoDeContactoCasa;
	}

	public void setTelefonoDeContactoCelular(String telefonoDeContactoCelular) {
		this.telefonoDeContactoCelular = telefonoDeContactoCelular;
	}

	public void setTelefonoDeContactoOficina(String telefonoDeContactoOficina) {
		this.telefonoDeContactoOficina = telefonoDeContactoOficina;
	}
}
