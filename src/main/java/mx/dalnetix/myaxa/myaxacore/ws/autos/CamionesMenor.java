package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Esta clase almacena el amparo y el deducible de camiones menores
 */
public class CamionesMenor implements Serializable, Parcelable {

    /**
     * Indica si cuenta con amparo
     */
    protected String amparado;

    /**
     * Indica si cuenta con deducible
     */
    protected String deducible;

    public CamionesMenor() {
    }

    /**
     * Regresa si cuenta con amparo
     * @return Cadena con la información
     */
    public String getAmparado() {
        return amparado;
    }

    /**
     * Regresa si cuenta con un deducible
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

    protected CamionesMenor(Parcel in) {
        // Both values are strings with no parsing, so null or empty values come back exactly as
        // they were written.
        this.amparado = in.readString();
        this.deducible = in.readString();
    }

    public static final Creator<CamionesMenor> CREATOR = new Creator<CamionesMenor>() {
        @Override
        public CamionesMenor createFromParcel(Parcel source) {
            return new CamionesMenor(source);
        }

        @Override
        public CamionesMenor[] newArray(int size) {
            return new CamionesMenor[size];
        }
    };
}
