/*
 * Holds six text values describing one coverage line of a policy, including the insured amount and
 * the annual premium. Both amounts stay strings, so formatting, parsing and arithmetic are left to
 * callers. Gson fills the Expose-marked fields by reflection, and the Parcelable methods let
 * Android pass instances between components: writeToParcel and the protected Parcel constructor
 * share one fixed field order.
 */
package mx.dalnetix.myaxa.myaxacore.ws.vida;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class Coberturas implements Parcelable {
    //region Fields
    @Expose
    private String asegurado;
    @Expose
    private String nombreCobertura;
    @Expose
    private String poliza;
    /**
     * Kept as text exactly as received, so an empty or non-numeric value passes through unchanged.
     */
    @Expose
    private String primaAnual;
    @Expose
    private String sumaAsegurada;
    @Expose
    private String version;
    //endregion

    public Coberturas() {
    }

    //region Gettes y Setters
    public String getAsegurado() {
        return asegurado;
    }

    public String getNombreCobertura() {
        return nombreCobertura;
    }

    public String getPoliza() {
        return poliza;
    }

    public String getPrimaAnual() {
        return primaAnual;
    }

    public String getSumaAsegurada() {
        return sumaAsegurada;
    }

    public String getVersion() {
        return version;
    }

    public void setAsegurado(String asegurado) {
        this.asegurado = asegurado;
    }

    public void setNombreCobertura(String nombreCobertura) {
        this.nombreCobertura = nombreCobertura;
    }

    public void setPoliza(String poliza) {
        this.poliza = poliza;
    }

    public void setPrimaAnual(String primaAnual) {
        this.primaAnual = primaAnual;
    }

    public void setSumaAsegurada(String sumaAsegurada) {
        this.sumaAsegurada = sumaAsegurada;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    //endregion

    //region Parceler
    public static final Creator<Coberturas> CREATOR = new Creator<Coberturas>() {
        @Override
        public Coberturas createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which restores the six strings in written
            // order.
            return new Coberturas(in);
        }

        @Override
        public Coberturas[] newArray(int size) {
            // Allocates an array of nulls of the requested size for Android to fill.
            return new Coberturas[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence poliza, version, asegurado, nombreCobertura, sumaAsegurada, primaAnual
        // differs from declaration order, and the Parcel constructor depends on it exactly.
        dest.writeString(poliza);
        dest.writeString(version);
        dest.writeString(asegurado);
        dest.writeString(nombreCobertura);
        dest.writeString(sumaAsegurada);
        dest.writeString(primaAnual);
    }

    protected Coberturas(Parcel in) {
        // Each readString consumes the next entry, so writing primaAnual before sumaAsegurada
        // without matching this order would swap the two amounts.
        poliza = in.readString();
        version = in.readString();
        asegurado = in.readString();
        nombreCobertura = in.readString();
        sumaAsegurada = in.readString();
        primaAnual = in.readString();
    }
    //endregion
}
