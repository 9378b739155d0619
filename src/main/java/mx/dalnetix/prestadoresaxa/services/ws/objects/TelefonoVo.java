/*
 * Holds five string fields for one phone entry: idPrestadorTelefono, idDireccion, numero,
 * tipoTelefono and extension. It makes them Parcelable so the entry can be passed between Android
 * components. writeToParcel and the Parcel constructor move the five fields in one fixed order.
 * CREATOR is the entry point Android uses to rebuild an instance from that data.
 */
package mx.dalnetix.prestadoresaxa.services.ws.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class TelefonoVo implements Parcelable {

    protected String idPrestadorTelefono;
    protected String idDireccion;
    protected String numero;
    protected String tipoTelefono;
    protected String extension;

    /**
     * Leaves all five fields null until the setters fill them.
     */
    public TelefonoVo() {
    }

    public String getExtension() {
        return extension;
    }

    public String getIdDireccion() {
        return idDireccion;
    }

    public String getIdPrestadorTelefono() {
        return idPrestadorTelefono;
    }

    public String getNumero() {
        return numero;
    }

    public String getTipoTelefono() {
        return tipoTelefono;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setIdDireccion(String idDireccion) {
        this.idDireccion = idDireccion;
    }

    public void setIdPrestadorTelefono(String idPrestadorTelefono) {
        this.idPrestadorTelefono = idPrestadorTelefono;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setTipoTelefono(String tipoTelefono) {
        this.tipoTelefono = tipoTelefono;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these five strings in this same order. A field inserted or
        // moved here without the matching change there shifts every value after it, for example
        // putting the number into tipoTelefono.
        dest.writeString(this.idPrestadorTelefono);
        dest.writeString(this.idDireccion);
        dest.writeString(this.numero);
        dest.writeString(this.tipoTelefono);
        dest.writeString(this.extension);
    }

    /**
     * Reached only through CREATOR. It must consume exactly the five strings written above, or any
     * reader that follows in the same Parcel starts at the wrong position.
     */
    protected TelefonoVo(Parcel in) {
        this.idPrestadorTelefono = in.readString();
        this.idDireccion = in.readString();
        this.numero = in.readString();
        this.tipoTelefono = in.readString();
        this.extension = in.readString();
    }

    /**
     * Android requires this public static field to recreate TelefonoVo instances, both single ones
     * and lists built with createTypedArrayList.
     */
    public static final Parcelable.Creator<TelefonoVo> CREATOR = new Parcelable.Creator<TelefonoVo>() {
        @Override
        public TelefonoVo createFromParcel(Parcel source) {
            return new TelefonoVo(source);
        }

        @Override
        public TelefonoVo[] newArray(int size) {
            // Only allocates the array; its slots stay null until the framework fills them.
            return new TelefonoVo[size];
        }
    };
}
