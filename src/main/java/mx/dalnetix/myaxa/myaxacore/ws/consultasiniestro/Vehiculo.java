/*
 * Carries a claim's vehicle description between screens, by Java serialization or as a Parcel. The
 * Parcel holds just the one string: writeToParcel writes it, and the protected constructor that
 * CREATOR calls reads it back.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The vehicle of a claim incident, described in one line.
 */
public class Vehiculo implements Serializable, Parcelable {

    private String descripcion;

    public Vehiculo() {
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so an unset description is read back as null.
        dest.writeString(this.descripcion);
    }

    protected Vehiculo(Parcel in) {
        this.descripcion = in.readString();
    }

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
