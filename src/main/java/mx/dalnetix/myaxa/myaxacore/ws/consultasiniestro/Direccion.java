/*
 * Holds an address as six plain string parts and moves it either as a Parcel or by Java
 * serialization. Contacto nests it through writeParcelable, which is why the class keeps the
 * public CREATOR that readParcelable looks up by name. Every part starts null and is stored
 * exactly as given.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An address of a claim (where it happened, where it is attended) or of a contact.
 */
public class Direccion implements Serializable, Parcelable {

    private String calle;
    private String colonia;
    private String delegacion;
    private String estado;
    private String pais;
    /**
     * cp is kept as text, so leading zeros survive; "01000" stored as an int would become 1000.
     */
    private String cp;

    public Direccion() {
    }

    public String getCalle() {
        return calle;
    }

    public void setCalle(String calle) {
        this.calle = calle;
    }

    public String getColonia() {
        return colonia;
    }

    public void setColonia(String colonia) {
        this.colonia = colonia;
    }

    public String getDelegacion() {
        return delegacion;
    }

    public void setDelegacion(String delegacion) {
        this.delegacion = delegacion;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six strings are written in a fixed order. A new part must be added at the same
        // position here and in the Parcel constructor.
        dest.writeString(this.calle);
        dest.writeString(this.colonia);
        dest.writeString(this.delegacion);
        dest.writeString(this.estado);
        dest.writeString(this.pais);
        dest.writeString(this.cp);
    }

    /**
     * With six strings in a row, a shifted read raises no error; reading estado before delegacion
     * would simply swap those two values.
     */
    protected Direccion(Parcel in) {
        this.calle = in.readString();
        this.colonia = in.readString();
        this.delegacion = in.readString();
        this.estado = in.readString();
        this.pais = in.readString();
        this.cp = in.readString();
    }

    /**
     * newArray only allocates an array of nulls. createFromParcel hands the parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<Direccion> CREATOR = new Parcelable.Creator<Direccion>() {
        @Override
        public Direccion createFromParcel(Parcel source) {
            return new Direccion(source);
        }

        @Override
        public Direccion[] newArray(int size) {
            return new Direccion[size];
        }
    };
}
