/*
 * Holds the description and insured amount of one vehicle adaptation, and can travel through Java
 * serialization or an Android Parcel. writeToParcel writes the description first and then the
 * amount as text. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Esta clase almacena la información de las adaptaciones de los vehículos
 */
public class Adaptacion implements Serializable, Parcelable {

    /**
     * Descripción de la adaptación
     */
    protected String descripcion;

    /**
     * Suma asegurada de la adaptación
     */
    protected BigDecimal sumaAsegurada;

    public Adaptacion() {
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
        dest.writeString(this.descripcion);
        // The BigDecimal travels as its toString text, so 1500.50 is written as "1500.50" and
        // keeps its scale. A null amount is written as null.
        dest.writeString(this.sumaAsegurada == null ? null : this.sumaAsegurada.toString());
    }

    /**
     * The reads must follow the write order in writeToParcel, or the description and amount would
     * swap.
     */
    protected Adaptacion(Parcel in) {
        this.descripcion = in.readString();
        String tmpSumaAsegurada = in.readString();
        try {
            this.sumaAsegurada = tmpSumaAsegurada == null ? null : new BigDecimal(tmpSumaAsegurada);
        } catch (NumberFormatException e) {
            // Text that is not a valid decimal leaves the amount null instead of failing the whole
            // read.
            this.sumaAsegurada = null;
        }
    }

    public static final Creator<Adaptacion> CREATOR = new Creator<Adaptacion>() {
        @Override
        public Adaptacion createFromParcel(Parcel source) {
            return new Adaptacion(source);
        }

        @Override
        public Adaptacion[] newArray(int size) {
            return new Adaptacion[size];
        }
    };
}
