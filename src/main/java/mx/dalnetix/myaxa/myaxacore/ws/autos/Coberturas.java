package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Esta clase almacena el listado de las coberturas
 */
public class Coberturas implements Serializable, Parcelable {

    /**
     * Listado de las coberturas
     */
    protected ArrayList<Cobertura> coberturas;

    public Coberturas() {
    }

    /**
     * Regresa el listado de las coberturas
     * @return Lista de objetos de tipo {@link Cobertura}
     */
    public ArrayList<Cobertura> getCoberturas() {
        return coberturas;
    }

    /**
     * Establece el listado de las coberturas
     * @param coberturas Lista de objetos de tipo {@link Cobertura}
     */
    public void setCoberturas(ArrayList<Cobertura> coberturas) {
        this.coberturas = coberturas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.coberturas);
    }

    protected Coberturas(Parcel in) {
        // The elements are rebuilt through Cobertura.CREATOR, so this list follows Cobertura's
        // field order.
        this.coberturas = in.createTypedArrayList(Cobertura.CREATOR);
    }

    public static final Creator<Coberturas> CREATOR = new Creator<Coberturas>() {
        @Override
        public Coberturas createFromParcel(Parcel source) {
            return new Coberturas(source);
        }

        @Override
        public Coberturas[] newArray(int size) {
            return new Coberturas[size];
        }
    };
}
