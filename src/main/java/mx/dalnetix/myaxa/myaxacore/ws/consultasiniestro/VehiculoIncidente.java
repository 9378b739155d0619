/*
 * Holds the vehicle-specific details of an Incidente, namely the driver contact, the valuation,
 * the vehicle and a set of status, date and deductible strings, and flattens them to and from an
 * Android Parcel. writeToParcel first lets the superclass write its own fields, then appends the
 * three nested Parcelables and the ten strings. The Parcel constructor calls super(in) and then
 * reads them back in exactly that order. CREATOR is the entry point Android uses to rebuild
 * instances, and it delegates to that constructor.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro;

import android.os.Parcel;
import android.os.Parcelable;

public class VehiculoIncidente extends Incidente {

	/**
	 * Android finds this field by name when unparcelling, so it must stay public, static and named
	 * CREATOR.
	 */
	public static final Parcelable.Creator<VehiculoIncidente> CREATOR = new Parcelable.Creator<VehiculoIncidente>() {
		@Override
		public VehiculoIncidente createFromParcel (Parcel source) {
			return new VehiculoIncidente(source);
		}

		@Override
		public VehiculoIncidente[] newArray (int size) {
			// Returns an array of the requested length filled with nulls.
			return new VehiculoIncidente[size];
		}
	};

	/**
	 * Plain text constants; no setter here checks estatusRobo against them, so any string,
	 * including null, can still be stored.
	 */
	public static final String ESTATUS_ROBO_NO_LOCALIZADO = "No Localizado";
	public static final String ESTATUS_ROBO_LOCALIZADO = "Localizado";

	protected Contacto conductor;
	protected Valuacion valuacion;
	protected Vehiculo vehiculo;
	protected String estatusRobo;
	/**
	 * Dates, amounts and percentages are kept as raw strings; nothing in this class parses or
	 * validates them.
	 */
	protected String fechaLocalizacion;
	protected String tipoImdemnizacion;
	protected String deducible;
	protected String valuado;
	protected String fechaReparacion;
	protected String estatusValuacion;
	protected String cobrarDeducible;
	protected String fechaNegociacion;
	protected String porcentajeDeducible;

	public String getCobrarDeducible () {
		return cobrarDeducible;
	}

	public Contacto getConductor () {
		return conductor;
	}

	public String getDeducible () {
		return deducible;
	}

	public String getEstatusRobo () {
		return estatusRobo;
	}

	public String getEstatusValuacion () {
		return estatusValuacion;
	}

	public String getFechaLocalizacion () {
		return fechaLocalizacion;
	}

	public String getFechaNegociacion () {
		return fechaNegociacion;
	}

	public String getFechaReparacion () {
		return fechaReparacion;
	}

	public String getPorcentajeDeducible () {
		return porcentajeDeducible;
	}

	public String getTipoImdemnizacion () {
		return tipoImdemnizacion;
	}

	public Valuacion getValuacion () {
		return valuacion;
	}

	public String getValuado () {
		return valuado;
	}

	public Vehiculo getVehiculo () {
		return vehiculo;
	}

	public void setCobrarDeducible (String cobrarDeducible) {
		this.cobrarDeducible = cobrarDeducible;
	}

	public void setConductor (Contacto conductor) {
		this.conductor = conductor;
	}

	public void setDeducible (String deducible) {
		this.deducible = deducible;
	}

	public void setEstatusRobo (String estatusRobo) {
		this.estatusRobo = estatusRobo;
	}

	public void setEstatusValuacion (String estatusValuacion) {
		this.estatusValuacion = estatusValuacion;
	}

	public void setFechaLocalizacion (String fechaLocalizacion) {
		this.fechaLocalizacion = fechaLocalizacion;
	}

	public void setFechaNegociacion (String fechaNegociacion) {
		this.fechaNegociacion = fechaNegociacion;
	}

	public void setFechaReparacion (String fechaReparacion) {
		this.fechaReparacion = fechaReparacion;
	}

	public void setPorcentajeDeducible (String porcentajeDeducible) {
		this.porcentajeDeducible = porcentajeDeducible;
	}

	public void setTipoImdemnizacion (String tipoImdemnizacion) {
		this.tipoImdemnizacion = tipoImdemnizacion;
	}

	public void setValuacion (Valuacion valuacion) {
		this.valuacion = valuacion;
	}

	public void setValuado (String valuado) {
		this.valuado = valuado;
	}

	public void setVehiculo (Vehiculo vehiculo) {
		this.vehiculo = vehiculo;
	}

	@Override
	public int describeContents () {
		// Zero means none of the written content includes file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel (Parcel dest, int flags) {
		// The parent's fields must come first because the Parcel constructor calls super(in)
		// before reading anything else. A new field needs its write and its read at the same
		// position in both methods, or every later value shifts.
		super.writeToParcel(dest, flags);
		// writeParcelable accepts null and records it, so a missing driver, valuation or vehicle
		// comes back as null.
		dest.writeParcelable(this.conductor, flags);
		dest.writeParcelable(this.valuacion, flags);
		dest.writeParcelable(this.vehiculo, flags);
		dest.writeString(this.estatusRobo);
		dest.writeString(this.fechaLocalizacion);
		dest.writeString(this.tipoImdemnizacion);
		dest.writeString(this.deducible);
		dest.writeString(this.valuado);
		dest.writeString(this.fechaReparacion);
		dest.writeString(this.estatusValuacion);
		dest.writeString(this.cobrarDeducible);
		dest.writeString(this.fechaNegociacion);
		dest.writeString(this.porcentajeDeducible);
	}

	/**
	 * Leaves every field null for the caller to fill through the setters.
	 */
	public VehiculoIncidente () {
	}

	protected VehiculoIncidente (Parcel in) {
		super(in);
		// Each nested object is read with its own class's loader so the Parcel can instantiate the
		// stored class; the order mirrors writeToParcel field for field.
		this.conductor = in.readParcelable(Contacto.class.getClassLoader());
		this.valuacion = in.readParcelable(Valuacion.class.getClassLoader());
		this.vehiculo = in.readParcelable(Vehiculo.class.getClassLoader());
		this.estatusRobo = in.readString();
		this.fechaLocalizacion = in.readString();
		this.tipoImdemnizacion = in.readString();
		this.deducible = in.readString();
		this.valuado = in.readString();
		this.fechaReparacion = in.readString();
		this.estatusValuacion = in.readString();
		this.cobrarDeducible = in.readString();
		this.fechaNegociacion = in.readString();
		this.porcentajeDeducible = in.readString();
	}

}
