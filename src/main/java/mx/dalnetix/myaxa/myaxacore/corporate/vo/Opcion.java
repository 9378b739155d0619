/*
 * One menu option: a numeric id and order, either of which may be null, plus label, action URL,
 * action type, component key, analytics tag and icon URL. writeToParcel and the Parcel constructor
 * encode these as two presence-flagged ints followed by six strings, and both must keep the same
 * order. Menu carries options in a typed list and rebuilds them through Opcion.CREATOR.
 */
package mx.dalnetix.myaxa.myaxacore.corporate.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class Opcion implements Parcelable {

    /**
     * id and orden are Integer rather than int so that an absent value stays null instead of
     * becoming 0.
     */
    private Integer id;
    private Integer orden;
    private String  etiqueta;
    private String  urlAction;
    private String  tipoAction;
    private String  claveComponente;
    private String  tagAnalitycs;
    private String  urlIcon;

    public Opcion() {
    }

    public String getClaveComponente() {
        return claveComponente;
    }

    public String getEtiqueta() {
        return etiqueta;
    }

    public Integer getId() {
        return id;
    }

    public Integer getOrden() {
        return orden;
    }

    public String getTagAnalitycs() {
        return tagAnalitycs;
    }

    public String getTipoAction() {
        return tipoAction;
    }

    public String getUrlAction() {
        return urlAction;
    }

    public String getUrlIcon() {
        return urlIcon;
    }

    public void setClaveComponente(String claveComponente) {
        this.claveComponente = claveComponente;
    }

    public void setEtiqueta(String etiqueta) {
        this.etiqueta = etiqueta;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOrden(Integer orden) {
        this.orden = orden;
    }

    public void setTagAnalitycs(String tagAnalitycs) {
        this.tagAnalitycs = tagAnalitycs;
    }

    public void setTipoAction(String tipoAction) {
        this.tipoAction = tipoAction;
    }

    public void setUrlAction(String urlAction) {
        this.urlAction = urlAction;
    }

    public void setUrlIcon(String urlIcon) {
        this.urlIcon = urlIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer becomes a flag byte, 0 for null, or 1 followed by the int; with id
        // null and orden 5 the data starts byte 0, byte 1, int 5.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        if (this.orden == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.orden);
        }
        dest.writeString(this.etiqueta);
        dest.writeString(this.urlAction);
        dest.writeString(this.tipoAction);
        dest.writeString(this.claveComponente);
        dest.writeString(this.tagAnalitycs);
        dest.writeString(this.urlIcon);
    }

    protected Opcion(Parcel in) {
        // The flags are read in the same id-then-orden sequence; taking orden's flag first would
        // treat id's data as orden's and shift every string after it.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        if (in.readByte() == 0) {
            this.orden = null;
        } else {
            this.orden = in.readInt();
        }
        // The six strings come back in write order; all are String, so a reordering here would not
        // fail at runtime but would silently swap values such as urlAction and tipoAction.
        this.etiqueta = in.readString();
        this.urlAction = in.readString();
        this.tipoAction = in.readString();
        this.claveComponente = in.readString();
        this.tagAnalitycs = in.readString();
        this.urlIcon = in.readString();
    }

    /**
     * Menu passes this CREATOR to createTypedArrayList, so it rebuilds each option of a parcelled
     * menu.
     */
    public static final Parcelable.Creator<Opcion> CREATOR = new Parcelable.Creator<Opcion>() {
        @Override
        public Opcion createFromParcel(Parcel source) {return new Opcion(source);}

        @Override
        public Opcion[] newArray(int size) {return new Opcion[size];}
    };
}
