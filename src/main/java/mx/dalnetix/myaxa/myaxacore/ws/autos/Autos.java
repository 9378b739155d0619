package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Esta clase almacena los resultados de una operación de tipo {@link Autos}
 */
public class Autos implements Serializable, Parcelable {

    /**
     * Indica si está amparado
     */
    protected String amparado;

    /**
     * Indica si se tiene un deducible
     */
    protected String deducible;

    public Autos() {
    }

    /**
     * Regresa si está amparado
     * @return Cadena con la información
     */
    public String getAmparado() {
        return amparado;
    }

    /**
     * Regresa si se tiene un deducible
     * @return Cadena con la información
     */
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
        dest.writeString(this.amparado);
        dest.writeString(this.deducible);
    }

    protected Autos(Parcel in) {
        // Both values are plain strings, so a null field reads back as null.
        this.amparado = in.readString();
        this.deducible = in.readString();
    }

    public static final Creator<Autos> CREATOR = new Creator<Autos>() {
        @Override
        public Autos createFromParcel(Parcel source) {
            return new Autos(source);
        }

        @Override
        public Autos[] newArray(int size) {
            return new Autos[size];
        }
    };
}
