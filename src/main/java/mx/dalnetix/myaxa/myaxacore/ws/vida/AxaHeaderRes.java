/*
 * Holds the header data of a response as four text values plus a Resultado, all marked for Gson
 * serialization. Android can also pass it between components as a Parcelable, with writeToParcel
 * and the protected Parcel constructor walking the same sequence of strings. The timestamp is kept
 * as raw text and never parsed here.
 */
package mx.dalnetix.myaxa.myaxacore.ws.vida;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class AxaHeaderRes implements Parcelable {
    //region Fields
    @Expose
    private String uuid;
    @Expose
    private String ramo;
    @Expose
    private String usuario;
    @Expose
    private String fechaHora;
    @Expose
    private Resultado resultado;
    //endregion

    public AxaHeaderRes() {
    }

    //region Getter y Setters
    public String getFechaHora() {
        return fechaHora;
    }

    public String getRamo() {
        return ramo;
    }

    public Resultado getResultado() {
        return resultado;
    }

    public String getUsuario() {
        return usuario;
    }

    public String getUuid() {
        return uuid;
    }

    public void setFechaHora(String fechaHora) {
        this.fechaHora = fechaHora;
    }

    public void setRamo(String ramo) {
        this.ramo = ramo;
    }

    public void setResultado(Resultado resultado) {
        this.resultado = resultado;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    //endregion

    //region Parceler
    public static final Creator<AxaHeaderRes> CREATOR = new Creator<AxaHeaderRes>() {
        @Override
        public AxaHeaderRes createFromParcel(Parcel in) {
            // Recreates the header through the Parcel constructor, which restores the values in
            // written order.
            return new AxaHeaderRes(in);
        }

        @Override
        public AxaHeaderRes[] newArray(int size) {
            return new AxaHeaderRes[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are included in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes uuid, ramo, usuario and fechaHora as strings, in that order.
        dest.writeString(uuid);
        dest.writeString(ramo);
        dest.writeString(usuario);
        dest.writeString(fechaHora);
    }

    protected AxaHeaderRes(Parcel in) {
        // Each readString takes the next string in sequence, so this order must match
        // writeToParcel; otherwise uuid would receive the ramo text.
        uuid = in.readString();
        ramo = in.readString();
        usuario = in.readString();
        fechaHora = in.readString();
    }
    //endregion
}
