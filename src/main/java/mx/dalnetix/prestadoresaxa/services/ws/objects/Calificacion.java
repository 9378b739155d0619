/*
 * Holds one rating record and passes it between Android components as a Parcel. The record has a
 * code, a comment, a message, a provider name, a nested Parametro and a list of per-criterion
 * scores. writeToParcel and the Parcel constructor must handle the fields in the same order: a
 * Boolean flag byte, two strings, the Parametro, the typed list, then two more strings. CREATOR
 * lets the framework rebuild instances through the protected constructor.
 */
package mx.dalnetix.prestadoresaxa.services.ws.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Calificacion implements Parcelable {

	/**
	 * Every field is an object type, so any of them can be null; the parcel code below keeps that
	 * null for the Boolean, the strings, the Parametro and the list.
	 */
	protected String calificacionCode;
	protected List<CalificacionCriterioVo> calificacionPorCriterio;
	protected String comentario;
	protected Boolean existeCalificacion;
	protected String mensajeCalificacion;
	protected String nombrePrestador;
	protected Parametro parametro;

	public Calificacion() {
	}

	public String getCalificacionCode() {
		return calificacionCode;
	}

	public List<CalificacionCriterioVo> getCalificacionPorCriterio() {
		return calificacionPorCriterio;
	}

	public String getComentario() {
		return comentario;
	}

	public Boolean getExisteCalificacion() {
		return existeCalificacion;
	}

	public String getMensajeCalificacion() {
		return mensajeCalificacion;
	}

	public String getNombrePrestador() {
		return nombrePrestador;
	}

	public Parametro getParametro() {
		return parametro;
	}

	public void setCalificacionCode(String cCode) {
		calificacionCode = cCode;
	}

	public void setCalificacionPorCriterio(List<CalificacionCriterioVo> cPorCriterio) {
		calificacionPorCriterio = cPorCriterio;
	}

	public void setComentario(String c) {
		comentario = c;
	}

	public void setExisteCalificacion(Boolean existe) {
		existeCalificacion = existe;
	}

	public void setMensajeCalificacion(String mensaje) {
		mensajeCalificacion = mensaje;
	}

	public void setNombrePrestador(String nombre) {
		nombrePrestador = nombre;
	}

	public void setParametro(Parametro p) {
		parametro = p;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Encodes the three states of the Boolean in one byte: null writes 0x00, true writes 0x01
		// and false writes 0x02. For example, a false value is written as 2.
		dest.writeByte((byte)(this.existeCalificacion == null ? 0x00 : this.existeCalificacion ? 0x01 : 0x02));
		dest.writeString(this.mensajeCalificacion);
		dest.writeString(this.calificacionCode);
		dest.writeParcelable(this.parametro, flags);
		dest.writeTypedList(this.calificacionPorCriterio);
		dest.writeString(this.nombrePrestador);
		dest.writeString(this.comentario);
	}

	protected Calificacion(Parcel in) {
		byte tmpExisteCalificacion = in.readByte();
		// Decodes the flag byte: 0 gives null, and any other byte gives true only when it equals
		// 1. So the 2 written for false reads back as false.
		this.existeCalificacion = tmpExisteCalificacion == 0 ? null : tmpExisteCalificacion == 0x01;
		this.mensajeCalificacion = in.readString();
		this.calificacionCode = in.readString();
		// Uses Parametro's own class loader so that readParcelable can resolve the class name that
		// writeParcelable stored ahead of the fields.
		this.parametro = in.readParcelable(Parametro.class.getClassLoader());
		// Rebuilds the list with CalificacionCriterioVo.CREATOR, matching writeTypedList above. A
		// null list written there comes back as null rather than as an empty list.
		this.calificacionPorCriterio = in.createTypedArrayList(CalificacionCriterioVo.CREATOR);
		this.nombrePrestador = in.readString();
		this.comentario = in.readString();
	}

	public static final Creator<Calificacion> CREATOR = new Creator<Calificacion>() {
		@Override
		public Calificacion createFromParcel(Parcel source) {
			return new Calificacion(source);
		}

		@Override
		public Calificacion[] newArray(int size) {
			return new Calificacion[size];
		}
	};
}
