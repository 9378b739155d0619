/*
 * Collects search filters as strings: state, municipality, common name, specialty, provider type
 * and RFC. It is Parcelable through a fixed order of six string writes and matching reads. Setters
 * only assign, so any filter left unset stays null and stays null through a parcel round trip.
 */
package mx.dalnetix.prestadoresaxa.services.ws.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class ParamsRequest implements Parcelable {

	/**
	 * All filters are plain strings with no validation; an unset filter is null rather than empty.
	 */
	protected String delegacionMunicipio;
	protected String especialidad;
	protected String estado;
	protected String nombreComun;
	protected String rfc;
	protected String tipoPrestador;

	public ParamsRequest() {}

	public String getDelegacionMunicipio() {
		return delegacionMunicipio;
	}

	public String getEspecialidad() {
		return especialidad;
	}

	public String getEstado() {
		return estado;
	}

	public String getNombreComun() {
		return nombreComun;
	}

	public String getRfc() {
		return rfc;
	}

	public String getTipoPrestador() {
		return tipoPrestador;
	}

	public void setDelegacionMunicipio(String delegacionMunicipio) {
		this.delegacionMunicipio = delegacionMunicipio;
	}

	public void setEspecialidad(String especialidad) {
		this.especialidad = especialidad;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public void setNombreComun(String nombreComun) {
		this.nombreComun = nombreComun;
	}

	public void setRfc(String rfc) {
		this.rfc = rfc;
	}

	public void setTipoPrestador(String tipoPrestador) {
		this.tipoPrestador = tipoPrestador;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order estado, delegacionMunicipio, nombreComun, especialidad, tipoPrestador,
		// rfc is the contract the Parcel constructor relies on.
		dest.writeString(this.estado);
		dest.writeString(this.delegacionMunicipio);
		dest.writeString(this.nombreComun);
		dest.writeString(this.especialidad);
		dest.writeString(this.tipoPrestador);
		dest.writeString(this.rfc);
	}

	/**
	 * Reads the six strings in exactly the order they were written. Since all of them are strings,
	 * a reordering here would silently move values into the wrong filters rather than fail.
	 */
	protected ParamsRequest(Parcel in) {
		this.estado = in.readString();
		this.delegacionMunicipio = in.readString();
		this.nombreComun = in.readString();
		this.especialidad = in.readString();
		this.tipoPrestador = in.readString();
		this.rfc = in.readString();
	}

	/**
	 * Used by the framework to rebuild a ParamsRequest from a Parcel, or to allocate a typed array
	 * when unmarshalling several of them.
	 */
	public static final Creator<ParamsRequest> CREATOR = new Creator<ParamsRequest>() {
		@Override
		public ParamsRequest createFromParcel(Parcel source) {
			return new ParamsRequest(source);
		}

		@Override
		public ParamsRequest[] newArray(int size) {
			return new ParamsRequest[size];
		}
	};
}
