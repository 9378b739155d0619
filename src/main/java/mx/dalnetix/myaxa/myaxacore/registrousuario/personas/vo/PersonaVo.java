/*
 * Carries a person's record as a mutable bean of 22 nullable String fields with plain getters and
 * setters, and implements Parcelable so it can be passed between Android components. writeToParcel
 * writes every field with writeString in declaration order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Because Parcel.writeString accepts
 * null and readString returns it, no presence markers are needed, and null fields come back as
 * null.
 */
package mx.dalnetix.myaxa.myaxacore.registrousuario.personas.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonaVo implements Parcelable {
	/**
	 * Field order here matches the parcel order used by writeToParcel and the Parcel constructor;
	 * adding a field means inserting a write and a read at the same position in both.
	 */
	private String idPersona;
	private String cvePersona;
	private String tipoPersona;
	private String nombre;
	private String apellidoPaterno;
	private String apellidoMaterno;
	private String razonSocial;
	private String dsRol;
	private String curp;
	private String rfc;
	private String email;
	private String movil;
	/**
	 * Like every field here this is a String; the bean does no parsing or format check on it.
	 */
	private String fechaNacimiento;
	private String cveBup;
	private String estatus;
	private String estatusBup;
	private String estatusDuplicada;
	private String tipoRegistro;
	private String fechaCreacion;
	private String creadoPor;
	private String actualizadoPor;
	private String fechaActualizacion;

	/**
	 * Every field starts null; the explicit super() adds nothing beyond the implicit call to
	 * Object.
	 */
	public PersonaVo() {
		super();
	}

	/**
	 * Getters return the stored reference directly, so a field never set returns null.
	 */
	public String getActualizadoPor() {
		return this.actualizadoPor;
	}

	public String getApellidoMaterno() {
		return this.apellidoMaterno;
	}

	public String getApellidoPaterno() {
		return this.apellidoPaterno;
	}

	public String getCreadoPor() {
		return this.creadoPor;
	}

	public String getCurp() {
		return this.curp;
	}

	public String getCveBup() {
		return this.cveBup;
	}

	public String getCvePersona() {
		return this.cvePersona;
	}

	public String getDsRol() {
		return this.dsRol;
	}

	public String getEmail() {
		return this.email;
	}

	public String getEstatus() {
		return this.estatus;
	}

	public String getEstatusBup() {
		return this.estatusBup;
	}

	public String getEstatusDuplicada() {
		return this.estatusDuplicada;
	}

	public String getFechaActualizacion() {
		return this.fechaActualizacion;
	}

	public String getFechaCreacion() {
		return this.fechaCreacion;
	}

	public String getFechaNacimiento() {
		return this.fechaNacimiento;
	}

	public String getIdPersona() {
		return this.idPersona;
	}

	public String getMovil() {
		return this.movil;
	}

	public String getNombre() {
		return this.nombre;
	}

	public String getRazonSocial() {
		return this.razonSocial;
	}

	public String getRfc() {
		return this.rfc;
	}

	public String getTipoPersona() {
		return this.tipoPersona;
	}

	public String getTipoRegistro() {
		return this.tipoRegistro;
	}

	/**
	 * Setters store the value as given, with no validation, trimming or null check.
	 */
	public void setActualizadoPor(String actualizadoPor) {
		this.actualizadoPor = actualizadoPor;
	}

	public void setApellidoMaterno(String apellidoMaterno) {
		this.apellidoMaterno = apellidoMaterno;
	}

	public void setApellidoPaterno(String apellidoPaterno) {
		this.apellidoPaterno = apellidoPaterno;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	public void setCurp(String curp) {
		this.curp = curp;
	}

	public void setCveBup(String cveBup) {
		this.cveBup = cveBup;
	}

	public void setCvePersona(String cvePersona) {
		this.cvePersona = cvePersona;
	}

	public void setDsRol(String dsRol) {
		this.dsRol = dsRol;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEstatus(String estatus) {
		this.estatus = estatus;
	}

	public void setEstatusBup(String estatusBup) {
		this.estatusBup = estatusBup;
	}

	public void setEstatusDuplicada(String estatusDuplicada) {
		this.estatusDuplicada = estatusDuplicada;
	}

	public void setFechaActualizacion(String fechaActualizacion) {
		this.fechaActualizacion = fechaActualizacion;
	}

	public void setFechaCreacion(String fechaCreacion) {
		this.fechaCreacion = fechaCreacion;
	}

	public void setFechaNacimiento(String fechaNacimiento) {
		this.fechaNacimiento = fechaNacimiento;
	}

	public void setIdPersona(String idPersona) {
		this.idPersona = idPersona;
	}

	public void setMovil(String movil) {
		this.movil = movil;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	public void setRfc(String rfc) {
		this.rfc = rfc;
	}

	public void setTipoPersona(String tipoPersona) {
		this.tipoPersona = tipoPersona;
	}

	public void setTipoRegistro(String tipoRegistro) {
		this.tipoRegistro = tipoRegistro;
	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written.
		return 0;
	}

	/**
	 * The framework finds this public static field by the name CREATOR; createFromParcel delegates
	 * to the protected constructor, and newArray returns an array of nulls.
	 */
	public static final Creator<PersonaVo> CREATOR = new Creator<PersonaVo>() {
		@Override
		public PersonaVo createFromParcel(Parcel in) {
			return new PersonaVo(in);
		}

		@Override
		public PersonaVo[] newArray(int size) {
			return new PersonaVo[size];
		}
	};

	/**
	 * All 22 values are written unconditionally, even when null, so the stream always holds the
	 * same number of entries and the reader can consume them by position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.idPersona);
		dest.writeString(this.cvePersona);
		dest.writeString(this.tipoPersona);
		dest.writeString(this.nombre);
		dest.writeString(this.apellidoPaterno);
		dest.writeString(this.apellidoMaterno);
		dest.writeString(this.razonSocial);
		dest.writeString(this.dsRol);
		dest.writeString(this.curp);
		dest.writeString(this.rfc);
		dest.writeString(this.email);
		dest.writeString(this.movil);
		dest.writeString(this.fechaNacimiento);
		dest.writeString(this.cveBup);
		dest.writeString(this.estatus);
		dest.writeString(this.estatusBup);
		dest.writeString(this.estatusDuplicada);
		dest.writeString(this.tipoRegistro);
		dest.writeString(this.fechaCreacion);
		dest.writeString(this.creadoPor);
		dest.writeString(this.actualizadoPor);
		dest.writeString(this.fechaActualizacion);
	}

	/**
	 * Must read in the exact order writeToParcel wrote. Swapping two lines, for example nombre and
	 * apellidoPaterno, would silently swap those values, since both are Strings and no error is
	 * raised.
	 */
	protected PersonaVo(Parcel in) {
		this.idPersona = in.readString();
		this.cvePersona = in.readString();
		this.tipoPersona = in.readString();
		this.nombre = in.readString();
		this.apellidoPaterno = in.readString();
		this.apellidoMaterno = in.readString();
		this.razonSocial = in.readString();
		this.dsRol = in.readString();
		this.curp = in.readString();
		this.rfc = in.readString();
		this.email = in.readString();
		this.movil = in.readString();
		this.fechaNacimiento = in.readString();
		this.cveBup = in.readString();
		this.estatus = in.readString();
		this.estatusBup = in.readString();
		this.estatusDuplicada = in.readString();
		this.tipoRegistro = in.readString();
		this.fechaCreacion = in.readString();
		this.creadoPor = in.readString();
		this.actualizadoPor = in.readString();
		this.fechaActualizacion = in.readString();
	}
}
