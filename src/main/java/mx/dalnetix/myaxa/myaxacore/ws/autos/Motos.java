/*
 * Holds two strings, amparado and deducible, and carries them through a Parcel or through Java
 * serialization. writeToParcel writes amparado then deducible, and the Parcel constructor reads
 * them in that order, so the two must change together.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Motos implements Serializable, Parcelable {

    protected String amparado;
    protected String deducible;

    public Motos() {
    }

    public String getAmparado() {
        return amparado;
    }

    public String getDeducible() {
        return deducible;
    }

    public void setAmparado(String amparado) {
        this.amparado = amparado;
    }

    public void setDeducible(String deducible) {
        this.deducible = deducible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null values survive the trip because writeString and readString both carry null.
        dest.writeString(amparado);
        dest.writeString(deducible);
    }

    protected Motos(Parcel in) {
        amparado = in.readString();
        deducible = in.readString();
    }

    public static final Creator<Motos> CREATOR = new Creator<Motos>() {
        @Override
        public Motos createFromParcel(Parcel in) {
            return new Motos(in);
        }

        @Override
        public Motos[] newArray(int size) {
            return new Motos[size];
        }
    };
}
