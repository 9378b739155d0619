/*
 * Wraps the list of a policy's vehicles so it can be parcelled as one object inside Policy.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The vehicles of an auto policy.
 */
public class Vehiculos implements Serializable, Parcelable {

    private ArrayList<Vehiculo> vehiculos;

    public Vehiculos() {
    }

    public ArrayList<Vehiculo> getVehiculos() {
        return vehiculos;
    }

    public void setVehiculos(ArrayList<Vehiculo> vehiculos) {
        this.vehiculos = vehiculos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size, or -1 for a null list, then each Vehiculo without its
        // class name. That is why the reader must name Vehiculo.CREATOR explicitly.
        dest.writeTypedList(this.vehiculos);
    }

    protected Vehiculos(Parcel in) {
        // createTypedArrayList returns null when -1 was written, so a null list stays null and an
        // empty list stays empty.
        this.vehiculos = in.createTypedArrayList(Vehiculo.CREATOR);
    }

    public static final Parcelable.Creator<Vehiculos> CREATOR = new Parcelable.Creator<Vehiculos>() {
        @Override
        public Vehiculos createFromParcel(Parcel source) {
            return new Vehiculos(source);
        }

        @Override
        public Vehiculos[] newArray(int size) {
            return new Vehiculos[size];
        }
    };
}
