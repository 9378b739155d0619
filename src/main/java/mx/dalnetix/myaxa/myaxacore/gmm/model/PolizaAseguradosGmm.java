/*
 * Bundles a callback, one policy detail and its list of insured persons into one Parcelable, so a
 * whole policy passes between Android components at once. writeToParcel and the Parcel constructor
 * use the same order: callback, then detail, then the typed list.
 */
package mx.dalnetix.myaxa.myaxacore.gmm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mx.dalnetix.myaxa.myaxacore.commons.Callback;

public class PolizaAseguradosGmm implements Parcelable {

	private Callback callback;
	private DetallePolizaGmm detallePolizaGmm;
	private List<AseguradoGmm> asegurados;

	public PolizaAseguradosGmm() {
	}

	public List<AseguradoGmm> getAsegurados() {
		return asegurados;
	}

	public Callback getCallback() {
		return callback;
	}

	public DetallePolizaGmm getDetallePolizaGmm() {
		return detallePolizaGmm;
	}

	public void setAsegurados(List<AseguradoGmm> asegurados) {
		this.asegurados = asegurados;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public void setDetallePolizaGmm(DetallePolizaGmm detallePolizaGmm) {
		this.detallePolizaGmm = detallePolizaGmm;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(callback, flags);
		dest.writeParcelable(detallePolizaGmm, flags);
		// writeTypedList stores each element through AseguradoGmm.writeToParcel; a null list is
		// written as a marker that createTypedArrayList reads back as null.
		dest.writeTypedList(asegurados);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	protected PolizaAseguradosGmm(Parcel in) {
		callback = in.readParcelable(Callback.class.getClassLoader());
		detallePolizaGmm = in.readParcelable(DetallePolizaGmm.class.getClassLoader());
		asegurados = in.createTypedArrayList(AseguradoGmm.CREATOR);
	}

	public static final Creator<PolizaAseguradosGmm> CREATOR = new Creator<PolizaAseguradosGmm>() {
		@Override
		public PolizaAseguradosGmm createFromParcel(Parcel in) {
			return new PolizaAseguradosGmm(in);
		}

		@Override
		public PolizaAseguradosGmm[] newArray(int size) {
			return new PolizaAseguradosGmm[size];
		}
	};
}
