/*
 * Holds one provider address: street, numbers, neighbourhood, postal code, state, municipality,
 * country, coordinates, address type and owner IDs, plus a list of phones. Every scalar is a
 * String, including latitude and longitude. The class is Parcelable through a fixed sequence of
 * string writes and matching reads, and CREATOR rebuilds instances from a Parcel through the
 * protected constructor. Setters only assign; they don't validate, trim or copy.
 */
package mx.dalnetix.prestadoresaxa.services.ws.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DireccionVo implements Parcelable {

	protected String calle;
	protected String codigoPostal;
	protected String colonia;
	protected String descripcion;
	protected String estado;
	protected String idDireccion;
	protected String idEstado;
	protected String idMunicipio;
	protected String idPrestador;
	/**
	 * Coordinates are kept as text, so a caller must parse them before doing any numeric work and
	 * must handle null or unparsable values.
	 */
	protected String latitud;
	protected String longitud;
	protected String municipio;
	protected String numeroExterior;
	protected String numeroInterior;
	protected String pais;
	/**
	 * The setter stores the caller's list reference and the getter returns that same reference, so
	 * edits to the list through either side change this object.
	 */
	protected List<TelefonoVo> telefonos;
	protected String tipoDireccion;
	protected String userName;

	public DireccionVo() {}

	public String getCalle() {
		return calle;
	}

	public String getCodigoPostal() {
		return codigoPostal;
	}

	public String getColonia() {
		return colonia;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public String getEstado() {
		return estado;
	}

	public String getIdDireccion() {
		return idDireccion;
	}

	public String getIdEstado() {
		return idEstado;
	}

	public String getIdMunicipio() {
		return idMunicipio;
	}

	public String getIdPrestador() {
		return idPrestador;
	}

	public String getLatitud() {
		return latitud;
	}

	public String getLongitud() {
		return longitud;
	}

	public String getMunicipio() {
		return municipio;
	}

	public String getNumeroExterior() {
		return numeroExterior;
	}

	public String getNumeroInterior() {
		return numeroInterior;
	}

	public String getPais() {
		return pais;
	}

	public List<TelefonoVo> getTelefonos() {
		return telefonos;
	}

	public String getTipoDireccion() {
		return tipoDireccion;
	}

	public String getUserName() {
		return userName;
	}

	public void setCalle(String calle) {
		this.calle = calle;
	}

	public void setCodigoPostal(String codigoPostal) {
		this.codigoPostal = codigoPostal;
	}

	public void setColonia(String colonia) {
		this.colonia = colonia;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public void setIdDireccion(String idDireccion) {
		this.idDireccion = idDireccion;
	}

	public void setIdEstado(String idEstado) {
		this.idEstado = idEstado;
	}

	public void setIdMunicipio(String idMunicipio) {
		this.idMunicipio = idMunicipio;
	}

	public void setIdPrestador(String idPrestador) {
		this.idPrestador = idPrestador;
	}

	public void setLatitud(String latitud) {
		this.latitud = latitud;
	}

	public void setLongitud(String longitud) {
		this.longitud = longitud;
	}

	public void setMunicipio(String mun) {
		municipio = mun;
	}

	public void setNumeroExterior(String numExt) {
		numeroExterior = numExt;
	}

	public void setNumeroInterior(String numInt) {
		numeroInterior = numInt;
	}

	public void setPais(String paisDir) {
		pais = paisDir;
	}

	public void setTelefonos(List<TelefonoVo> tel) {
		telefonos = tel;
	}

	public void setTipoDireccion(String tipoDireccionPrestador) {
		tipoDireccion = tipoDireccionPrestador;
	}

	public void setUserName(String usuario) {
		userName = usuario;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the strings in a fixed order, idDireccion first and tipoDireccion last; each
		// writeString also records null, so null fields survive the round trip.
		dest.writeString(this.idDireccion);
		dest.writeString(this.idPrestador);
		dest.writeString(this.pais);
		dest.writeString(this.idEstado);
		dest.writeString(this.estado);
		dest.writeString(this.idMunicipio);
		dest.writeString(this.municipio);
		dest.writeString(this.descripcion);
		dest.writeString(this.latitud);
		dest.writeString(this.longitud);
		dest.writeString(this.codigoPostal);
		dest.writeString(this.numeroInterior);
		dest.writeString(this.numeroExterior);
		dest.writeString(this.colonia);
		dest.writeString(this.calle);
		dest.writeString(this.userName);
		dest.writeString(this.tipoDireccion);
	}

	protected DireccionVo(Parcel in) {
		// The reads must match the writes one for one. Because every value is a String, a swapped
		// pair such as numeroInterior and numeroExterior would raise no error and would silently
		// exchange the two values. Adding a field means adding it at the same position in both
		// methods.
		this.idDireccion = in.readString();
		this.idPrestador = in.readString();
		this.pais = in.readString();
		this.idEstado = in.readString();
		this.estado = in.readString();
		this.idMunicipio = in.readString();
		this.municipio = in.readString();
		this.descripcion = in.readString();
		this.latitud = in.readString();
		this.longitud = in.readString();
		this.codigoPostal = in.readString();
		this.numeroInterior = in.readString();
		this.numeroExterior = in.readString();
		this.colonia = in.readString();
		this.calle = in.readString();
		this.userName = in.readString();
		this.tipoDireccion = in.readString();
	}

	/**
	 * The framework calls createFromParcel to rebuild a single address and newArray to make the
	 * typed array used when unmarshalling arrays of DireccionVo.
	 */
	public static final Creator<DireccionVo> CREATOR = new Creator<DireccionVo>() {
		@Override
		public DireccionVo createFromParcel(Parcel source) {
			return new DireccionVo(source);
		}

		@Override
		public DireccionVo[] newArray(int size) {
			return new DireccionVo[size];
		}
	};
}
