/*
 * Holds four text values describing an agent entry and carries them in two ways: Gson reads and
 * writes the Expose-marked fields directly by reflection, and Android passes instances between
 * components through the Parcelable methods. writeToParcel and the protected Parcel constructor
 * form a pair that must agree on field order. CREATOR is what Android calls to rebuild an instance
 * or an array from a parcel.
 */
package mx.dalnetix.myaxa.myaxacore.ws.vida;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class Agentes implements Parcelable {
    //region Fields
    @Expose
    private String claveAgente;
    @Expose
    private String orden;
    @Expose
    private String poliza;
    @Expose
    private String version;
    //endregion

    public Agentes() {
    }

    //region Getters y Setters
    public String getClaveAgente() {
        return claveAgente;
    }

    public String getOrden() {
        return orden;
    }

    public String getPoliza() {
        return poliza;
    }

    public String getVersion() {
        return version;
    }

    public void setClaveAgente(String claveAgente) {
        this.claveAgente = claveAgente;
    }

    public void setOrden(String orden) {
        this.orden = orden;
    }

    public void setPoliza(String poliza) {
        this.poliza = poliza;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    //endregion

    //region Parceler
    public static final Creator<Agentes> CREATOR = new Creator<Agentes>() {
        @Override
        public Agentes createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads the four strings back in
            // the order they were written.
            return new Agentes(in);
        }

        @Override
        public Agentes[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Android fills when
            // unparceling arrays of Agentes.
            return new Agentes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is poliza, version, claveAgente, orden, which differs from declaration order;
        // swapping two writes without the matching reads would, for example, place the poliza text
        // in version.
        dest.writeString(poliza);
        dest.writeString(version);
        dest.writeString(claveAgente);
        dest.writeString(orden);
    }

    protected Agentes(Parcel in) {
        // Each readString consumes the next string in the parcel, so this sequence must mirror
        // writeToParcel exactly.
        poliza = in.readString();
        version = in.readString();
        claveAgente = in.readString();
        orden = in.readString();
    }
    //endregion
}
