/*
 * Pairs a criterion, held as a LabelValueBean, with a rating string, and makes the pair Parcelable
 * so that Calificacion can carry a typed list of them. The constants hold the rating strings this
 * class defines. The parcel form is the criterion first and then the rating string.
 */
package mx.dalnetix.prestadoresaxa.services.ws.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class CalificacionCriterioVo implements Parcelable {

	/**
	 * Rating codes kept as plain strings. getCalificacion returns the raw string, so comparisons
	 * against these constants must use equals.
	 */
	public static final String CALIFICACION_CALIFICACION_6 = "CALIFICACION_6";
	public static final String CALIFICACION_CALIFICACION_7 = "CALIFICACION_7";
	public static final String CALIFICACION_EXCELENTE = "EXCELENTE";
	public static final String CALIFICACION_MALO = "MALO";
	public static final String CALIFICACION_MUY_BUENO  = "MUY_BUENO";
	public static final String CALIFICACION_MUY_MALO = "MUY_MALO";
	public static final String CALIFICACION_REGULAR = "REGULAR";

	protected String calificacion;
	protected LabelValueBean criterio;

	public CalificacionCriterioVo() {}

	public String getCalificacion() {
		return calificacion;
	}

	public LabelValueBean getCriterio() {
		return criterio;
	}

	public void setCalificacion(String calificacion) {
		this.calificacion = calificacion;
	}

	public void setCriterio(LabelValueBean criterio) {
		this.criterio = criterio;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.criterio, flags);
		dest.writeString(this.calificacion);
	}

	/**
	 * Makes a shallow copy: the new object shares the same LabelValueBean instance as cc, so
	 * changing that bean through one object shows in the other. Passing a null cc throws
	 * NullPointerException.
	 */
	public CalificacionCriterioVo( CalificacionCriterioVo cc) {
		criterio = cc.criterio;
		calificacion = cc.calificacion;
	}

	protected CalificacionCriterioVo(Parcel in) {
		// Reads the criterion first because writeToParcel writes it first; it uses
		// LabelValueBean's class loader to rebuild the nested object.
		this.criterio = in.readParcelable(LabelValueBean.class.getClassLoader());
		this.calificacion = in.readString();
	}

	public static final Creator<CalificacionCriterioVo> CREATOR = new Creator<CalificacionCriterioVo>() {
		@Override
		public CalificacionCriterioVo createFromParcel(Parcel source) {
			return new CalificacionCriterioVo(source);
		}

		@Override
		public CalificacionCriterioVo[] newArray(int size) {
			return new CalificacionCriterioVo[size];
		}
	};
}
