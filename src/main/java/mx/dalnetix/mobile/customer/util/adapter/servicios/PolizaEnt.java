package mx.dalnetix.mobile.customer.util.adapter.servicios;

import android.os.Parcel;
import android.os.Parcelable;

import mx.dalnetix.mobile.ws.dto.bup.products.Poliza;

/**
 * The type Poliza ent.
 */
public class PolizaEnt extends Poliza {
    /**
     * Never null after the no-argument constructor, because the adapters call equals on it
     * directly.
     */
    private String ramo;
    private boolean seleccionado;


    /**
     * Instantiates a new Poliza ent.
     */
    public PolizaEnt() {
        ramo = "";
    }

    /**
     * Gets ramo.
     *
     * @return the ramo
     */
    public String getRamo() {
        return ramo;
    }

    /**
     * Is seleccionado boolean.
     *
     * @return the boolean
     */
    public boolean isSeleccionado() {
        return seleccionado;
    }

    /**
     * Sets ramo.
     *
     * @param ramo the ramo
     */
    public void setRamo(String ramo) {
        this.ramo = ramo;
    }

    /**
     * Sets seleccionado.
     *
     * @param seleccionado the seleccionado
     */
    public void setSeleccionado(boolean seleccionado) {
        this.seleccionado = seleccionado;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parent's fields must be written first and in the same order the Parcel constructor
        // reads them back.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.ramo);
        // Parcel has no boolean write here, so the flag travels as one byte: 1 for true, 0 for
        // false.
        parcel.writeByte((byte) (this.seleccionado ? 1 : 0));
    }

    /**
     * Instantiates a new Poliza ent.
     *
     * @param parcel the parcel
     */
    public PolizaEnt(Parcel parcel) {
        // Reads mirror writeToParcel exactly. Changing the order of either side corrupts every
        // field after it.
        super(parcel);
        this.ramo = parcel.readString();
        this.seleccionado = parcel.readByte() != 0;
    }

    /**
     * The constant CREATOR.
     */
    public static final Parcelable.Creator<PolizaEnt> CREATOR = new Parcelable.Creator<PolizaEnt>() {
        @Override
        public PolizaEnt createFromParcel(Parcel source) {
            return new PolizaEnt(source);
        }

        @Override
        public PolizaEnt[] newArray(int size) {
            return new PolizaEnt[size];
        }
    };
}
