/*
 * Groups a vehicle's list of Adaptacion entries and its list of Equipo entries. Each list is
 * parcelled as a typed list and rebuilt with its element type's CREATOR. Adaptations are written
 * first and equipment second, and the Parcel constructor reads them in that same order.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Esta clase almacena el listado de las adaptaciones y de los equipos de los vehículos
 */
public class Adaptaciones implements Serializable, Parcelable {

    /**
     * Listado de las adaptaciones
     */
    protected ArrayList<Adaptacion> adaptacions;

    /**
     * Listado de los equipos
     */
    protected ArrayList<Equipo> equipos;

    public Adaptaciones() {
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object.
     */
    public ArrayList<Adaptacion> getAdaptacions() {
        return adaptacions;
    }

    public ArrayList<Equipo> getEquipos() {
        return equipos;
    }

    public void setAdaptacions(ArrayList<Adaptacion> adaptacions) {
        this.adaptacions = adaptacions;
    }

    public void setEquipos(ArrayList<Equipo> equipos) {
        this.equipos = equipos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList turns back into null, while
        // an empty list comes back empty.
        dest.writeTypedList(this.adaptacions);
        dest.writeTypedList(this.equipos);
    }

    protected Adaptaciones(Parcel in) {
        // Must read adaptations before equipment to mirror writeToParcel.
        this.adaptacions = in.createTypedArrayList(Adaptacion.CREATOR);
        this.equipos = in.createTypedArrayList(Equipo.CREATOR);
    }

    public static final Creator<Adaptaciones> CREATOR = new Creator<Adaptaciones>() {
        @Override
        public Adaptaciones createFromParcel(Parcel source) {
            return new Adaptaciones(source);
        }

        @Override
        public Adaptaciones[] newArray(int size) {
            return new Adaptaciones[size];
        }
    };
}
