/*
 * Holds a postal address as text fields plus a BigInteger estado, and carries it through a Parcel
 * as well as through Java serialization. writeToParcel writes the seven fields in declaration
 * order, and the protected Parcel constructor, reached through CREATOR, reads them back in the
 * same order, so both must change together.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigInteger;

public class Direccion implements Serializable, Parcelable {

    protected String colonia;
    protected String cp;
    protected String cuidad;
    protected String direccion1;
    protected String direccion2;
    protected BigInteger estado;
    protected String pais;

    public Direccion() {
    }

    public String getColonia() {
        return colonia;
    }

    public String getCp() {
        return cp;
    }

    public String getCuidad() {
        return cuidad;
    }

    public String getDireccion1() {
        return direccion1;
    }

    public String getDireccion2() {
        return direccion2;
    }

    public BigInteger getEstado() {
        return estado;
    }

    public String getPais() {
        return pais;
    }

    public void setColonia(String colonia) {
        this.colonia = colonia;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public void setCuidad(String cuidad) {
        this.cuidad = cuidad;
    }

    public void setDireccion1(String direccion1) {
        this.direccion1 = direccion1;
    }

    public void setDireccion2(String direccion2) {
        this.direccion2 = direccion2;
    }

    public void setEstado(BigInteger estado) {
        this.estado = estado;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of these Strings may be null; writeString and readString carry null through
        // unchanged.
        dest.writeString(colonia);
        dest.writeString(cp);
        dest.writeString(cuidad);
        dest.writeString(direccion1);
        dest.writeString(direccion2);
        // Parcel has no BigInteger writer, so estado travels as its decimal text (15 becomes
        // "15"); null becomes a null string.
        dest.writeString(estado == null ? null : estado.toString());
        dest.writeString(pais);
    }

    protected Direccion(Parcel in) {
        colonia = in.readString();
        cp = in.readString();
        cuidad = in.readString();
        direccion1 = in.readString();
        direccion2 = in.readString();
        // A null string restores null, and text that is not a valid integer is caught and also
        // leaves estado null, so a bad value does not stop the rest of the address from loading.
        try {
            String tmp = in.readString();
            estado = tmp == null ? null : new BigInteger(tmp);
        } catch (NumberFormatException e) {
            estado = null;
        }
        pais = in.readString();
    }

    /**
     * Required by Parcelable; createFromParcel uses the protected constructor, and newArray
     * returns null-filled slots.
     */
    public static final Creator<Direccion> CREATOR = new Creator<Direccion>() {
        @Override
        public Direccion createFromParcel(Parcel in) {
            return new Direccion(in);
        }

        @Override
        public Direccion[] newArray(int size) {
            return new Direccion[size];
        }
    };
}
