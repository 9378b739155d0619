/*
 * Pairs a description with a BigDecimal sumaAsegurada and carries both through a Parcel or through
 * Java serialization, writing and reading them in the same order.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;

public class Equipo implements Serializable, Parcelable {

    protected String descripcion;
    protected BigDecimal sumaAsegurada;

    public Equipo() {
    }

    public String getDescripcion() {
        return descripcion;
    }

    public BigDecimal getSumaAsegurada() {
        return sumaAsegurada;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setSumaAsegurada(BigDecimal sumaAsegurada) {
        this.sumaAsegurada = sumaAsegurada;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(descripcion);
        // The amount goes out as BigDecimal text, so 150000.00 becomes "150000.00" and the exact
        // digits and scale come back on reading; null goes out as a null string.
        dest.writeString(sumaAsegurada == null ? null : sumaAsegurada.toString());
    }

    protected Equipo(Parcel in) {
        descripcion = in.readString();
        // A null string restores null, and text that fails to parse is caught and also yields null
        // instead of aborting the read.
        try {
            String tmp = in.readString();
            sumaAsegurada = tmp == null ? null : new BigDecimal(tmp);
        } catch (NumberFormatException e) {
            sumaAsegurada = null;
        }
    }

    /**
     * Required by Parcelable; createFromParcel uses the protected constructor, and newArray
     * returns null-filled slots.
     */
    public static final Creator<Equipo> CREATOR = new Creator<Equipo>() {
        @Override
        public Equipo createFromParcel(Parcel in) {
            return new Equipo(in);
        }

        @Override
        public Equipo[] newArray(int size) {
            return new Equipo[size];
        }
    };
}
