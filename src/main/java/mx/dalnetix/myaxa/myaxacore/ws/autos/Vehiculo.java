/*
 * Bundles a vehicle's general data, coverages and details so that Vehiculos can hold a list of
 * them and parcel each in turn. The three parts are nested Parcelables written and read in the
 * same fixed order, and any of them may be null.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An insured vehicle of an auto policy: its general data, coverages and details.
 */
public class Vehiculo implements Serializable, Parcelable {

    private DatosGenerales datosGenerales;
    private Coberturas coberturas;
    private Detalles detalles;

    public Vehiculo() {
    }

    public DatosGenerales getDatosGenerales() {
        return datosGenerales;
    }

    public void setDatosGenerales(DatosGenerales datosGenerales) {
        this.datosGenerales = datosGenerales;
    }

    public Coberturas getCoberturas() {
        return coberturas;
    }

    public void setCoberturas(Coberturas coberturas) {
        this.coberturas = coberturas;
    }

    public Detalles getDetalles() {
        return detalles;
    }

    public void setDetalles(Detalles detalles) {
        this.detalles = detalles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable still records each part's class name even though Vehiculos writes this
        // object without its own class name, so the nested parts can be rebuilt as their own
        // types.
        dest.writeParcelable(this.datosGenerales, flags);
        dest.writeParcelable(this.coberturas, flags);
        dest.writeParcelable(this.detalles, flags);
    }

    protected Vehiculo(Parcel in) {
        // The read order mirrors writeToParcel: general data, then coverages, then details.
        this.datosGenerales = in.readParcelable(DatosGenerales.class.getClassLoader());
        this.coberturas = in.readParcelable(Coberturas.class.getClassLoader());
        this.detalles = in.readParcelable(Detalles.class.getClassLoader());
    }

    /**
     * Vehiculos passes this CREATOR to createTypedArrayList, so it rebuilds every element of a
     * vehicle list and not only standalone parcels.
     */
    public static final Parcelable.Creator<Vehiculo> CREATOR = new Parcelable.Creator<Vehiculo>() {
        @Override
        public Vehiculo createFromParcel(Parcel source) {
            return new Vehiculo(source);
        }

        @Override
        public Vehiculo[] newArray(int size) {
            return new Vehiculo[size];
        }
    };
}
