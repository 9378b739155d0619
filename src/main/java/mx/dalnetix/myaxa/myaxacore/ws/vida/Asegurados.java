/*
 * Holds seven text values for an insured person within a policy, with every field marked for Gson
 * and all values kept as plain strings, including the birth date, so no parsing or validation
 * happens here. Instances also travel between Android components as a Parcelable: writeToParcel
 * lays the seven strings out in a fixed order, and the protected Parcel constructor reads them
 * back in that same order. CREATOR is the entry point Android uses to recreate single instances
 * and arrays.
 */
package mx.dalnetix.myaxa.myaxacore.ws.vida;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class Asegurados implements Parcelable {
    //region Fields
    @Expose
    private String asegurado;
    @Expose
    private String certificado;
    /**
     * Stored as text in whatever format the source supplied; nothing here checks or converts it.
     */
    @Expose
    private String fechaNacimientoAsegurado;
    @Expose
    private String instruccionTestamentaria;
    @Expose
    private String nombreAsegurado;
    @Expose
    private String poliza;
    @Expose
    private String version;
    //endregion

    public Asegurados() {
    }

    //region Getters y Setters
    public String getAsegurado() {
        return asegurado;
    }

    public String getCertificado() {
        return certificado;
    }

    public String getFechaNacimientoAsegurado() {
        return fechaNacimientoAsegurado;
    }

    public String getInstruccionTestamentaria() {
        return instruccionTestamentaria;
    }

    public String getNombreAsegurado() {
        return nombreAsegurado;
    }

    public String getPoliza() {
        return poliza;
    }

    public String getVersion() {
        return version;
    }

    public void setAsegurado(String asegurado) {
        this.asegurado = asegurado;
    }

    public void setCertificado(String certificado) {
        this.certificado = certificado;
    }

    public void setFechaNacimientoAsegurado(String fechaNacimientoAsegurado) {
        this.fechaNacimientoAsegurado = fechaNacimientoAsegurado;
    }

    public void setInstruccionTestamentaria(String instruccionTestamentaria) {
        this.instruccionTestamentaria = instruccionTestamentaria;
    }

    public void setNombreAsegurado(String nombreAsegurado) {
        this.nombreAsegurado = nombreAsegurado;
    }

    public void setPoliza(String poliza) {
        this.poliza = poliza;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    //endregion

    //region Parceler
    public static final Creator<Asegurados> CREATOR = new Creator<Asegurados>() {
        @Override
        public Asegurados createFromParcel(Parcel in) {
            // Builds the object through the Parcel constructor so field restoration lives in one
            // place.
            return new Asegurados(in);
        }

        @Override
        public Asegurados[] newArray(int size) {
            // Only allocates the array; its slots stay null until Android fills them with
            // createFromParcel results.
            return new Asegurados[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the parcel contains no file descriptors needing special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven strings go out as poliza, version, asegurado, certificado, nombreAsegurado,
        // fechaNacimientoAsegurado, instruccionTestamentaria; because this differs from
        // declaration order, a new field must be added to both this method and the Parcel
        // constructor at the same position.
        dest.writeString(poliza);
        dest.writeString(version);
        dest.writeString(asegurado);
        dest.writeString(certificado);
        dest.writeString(nombreAsegurado);
        dest.writeString(fechaNacimientoAsegurado);
        dest.writeString(instruccionTestamentaria);
    }

    protected Asegurados(Parcel in) {
        // Reads are positional: the first readString returns what was written first (poliza), and
        // reading nombreAsegurado before certificado here would give each the other's value.
        poliza = in.readString();
        version = in.readString();
        asegurado = in.readString();
        certificado = in.readString();
        nombreAsegurado = in.readString();
        fechaNacimientoAsegurado = in.readString();
        instruccionTestamentaria = in.readString();
    }
    //endregion
}
