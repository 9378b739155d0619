/*
 * Describes one specialty with an ID and a description, plus two Boolean check flags. It is
 * Parcelable, and CREATOR rebuilds instances through the protected constructor.
 */
package mx.dalnetix.prestadoresaxa.services.ws.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class EspecialidadPrestador implements Parcelable {

	/**
	 * Boxed Booleans, so each flag can be null as well as true or false; callers that unbox them
	 * must handle null.
	 */
	protected Boolean chekeado;
	protected Boolean chekeadoback;
	protected String descripcion;
	protected String idEspecialidad;

	public EspecialidadPrestador() {
	}

	public Boolean getChekeado() {
		return chekeado;
	}

	public Boolean getChekeadoback() {
		return chekeadoback;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public String getIdEspecialidad() {
		return idEspecialidad;
	}

	public void setChekeado(Boolean chekado) {
		chekeado = chekado;
	}

	public void setChekeadoback(Boolean chekadoback) {
		this.chekeadoback = chekadoback;
	}

	public void setDescripcion(String desc) {
		descripcion = desc;
	}

	public void setIdEspecialidad(String idEspecialidadPrestador) {
		idEspecialidad = idEspecialidadPrestador;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes idEspecialidad and then descripcion; the Parcel constructor reads them back in
		// that same order.
		dest.writeString(this.idEspecialidad);
		dest.writeString(this.descripcion);
	}

	protected EspecialidadPrestador(Parcel in) {
		this.idEspecialidad = in.readString();
		this.descripcion = in.readString();
	}

	public static final Creator<EspecialidadPrestador> CREATOR = new Creator<EspecialidadPrestador>() {
		@Override
		public EspecialidadPrestador createFromParcel(Parcel source) {
			return new EspecialidadPrestador(source);
		}

		@Override
		public EspecialidadPrestador[] newArray(int size) {
			return new EspecialidadPrestador[size];
		}
	};
}
