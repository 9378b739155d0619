/*
 * Holds one phone entry as text fields plus an optional numeric type id, and flattens it to and
 * from an Android Parcel. writeToParcel and the Parcel constructor must keep the same field order.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro;

import android.os.Parcel;
import android.os.Parcelable;

public class Telefono implements Parcelable {
    protected String lada;
    protected String numero;
    protected String tipo;
    protected Integer idTipo;

    public Telefono() {
        super();
    }

    public Integer getIdTipo() {
        return idTipo;
    }

    public String getLada() {
        return lada;
    }

    public String getNumero() {
        return numero;
    }

    public String getTipo() {
        return tipo;
    }

    public void setIdTipo(Integer idTipo) {
        this.idTipo = idTipo;
    }

    public void setLada(String lada) {
        this.lada = lada;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lada);
        dest.writeString(this.numero);
        dest.writeString(this.tipo);
        // A nullable Integer is a marker byte then an optional int: null writes only 0, and 7
        // writes 1 followed by the int 7.
        if (this.idTipo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.idTipo);
        }
    }

    /**
     * Reads fields in the order writeToParcel wrote them; idTipo reads an int only when its marker
     * byte is not zero.
     */
    protected Telefono(Parcel in) {
        this.lada = in.readString();
        this.numero = in.readString();
        this.tipo = in.readString();
        if (in.readByte() == 0) {
            this.idTipo = null;
        } else {
            this.idTipo = in.readInt();
        }
    }

    /**
     * Parcel finds this static field by its name CREATOR to rebuild entries or allocate arrays of
     * them.
     */
    public static final Parcelable.Creator<Telefono> CREATOR = new Parcelable.Creator<Telefono>() {
        @Override
        public Telefono createFromParcel(Parcel source) {
            return new Telefono(source);
        }

        @Override
        public Telefono[] newArray(int size) {
            return new Telefono[size];
        }
    };
}
