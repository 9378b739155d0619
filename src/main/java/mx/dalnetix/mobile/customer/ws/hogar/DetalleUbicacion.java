/*
 * Parcelable holder of an insured location's address, town and status, written to and read from a
 * Parcel as three strings in a fixed order.
 */
package mx.dalnetix.mobile.customer.ws.hogar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Insured location of a home policy detail (DetalleHogarEntity).
 */
public class DetalleUbicacion implements Parcelable {

    private String direccionUbicacion;
    private String poblacion;
    /**
     * Has only a getter, yet it is still written to and read from the Parcel.
     */
    private String estatusUbicacion;

    public DetalleUbicacion() {
    }

    public String getEstatusUbicacion() {
        return estatusUbicacion;
    }

    public String getDireccionUbicacion() {
        return direccionUbicacion;
    }

    public void setDireccionUbicacion(String direccionUbicacion) {
        this.direccionUbicacion = direccionUbicacion;
    }

    public String getPoblacion() {
        return poblacion;
    }

    public void setPoblacion(String poblacion) {
        this.poblacion = poblacion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The strings go in the order the Parcel constructor reads them; a mismatch would swap the
     * fields without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.direccionUbicacion);
        dest.writeString(this.poblacion);
        dest.writeString(this.estatusUbicacion);
    }

    protected DetalleUbicacion(Parcel in) {
        this.direccionUbicacion = in.readString();
        this.poblacion = in.readString();
        this.estatusUbicacion = in.readString();
    }

    /**
     * Lets Parcel rebuild one object or a typed array of them.
     */
    public static final Parcelable.Creator<DetalleUbicacion> CREATOR = new Parcelable.Creator<DetalleUbicacion>() {
        @Override
        public DetalleUbicacion createFromParcel(Parcel source) {
            return new DetalleUbicacion(source);
        }

        @Override
        public DetalleUbicacion[] newArray(int size) {
            return new DetalleUbicacion[size];
        }
    };
}
