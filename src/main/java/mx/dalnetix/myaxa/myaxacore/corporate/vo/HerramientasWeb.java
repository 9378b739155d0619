/*
 * Describes one web tool entry, with an ordering number, a label, an icon URL, an action and an
 * action URL, and parcels it for passing between Android components.
 */
package mx.dalnetix.myaxa.myaxacore.corporate.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class HerramientasWeb implements Parcelable {

    private Integer orden;
    private String  etiqueta;
    private String  urlIcono;
    private String  action;
    private String  urlAction;

    public HerramientasWeb() {
    }

    public String getAction() {
        return action;
    }

    public String getEtiqueta() {
        return etiqueta;
    }

    public Integer getOrden() {
        return orden;
    }

    public String getUrlAction() {
        return urlAction;
    }

    public String getUrlIcono() {
        return urlIcono;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setEtiqueta(String etiqueta) {
        this.etiqueta = etiqueta;
    }

    public void setOrden(Integer orden) {
        this.orden = orden;
    }

    public void setUrlAction(String urlAction) {
        this.urlAction = urlAction;
    }

    public void setUrlIcono(String urlIcono) {
        this.urlIcono = urlIcono;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no nullable int, so orden is written as a presence byte and then the int only
        // when present: null gives the single byte 0, while 3 gives byte 1 followed by int 3.
        if (this.orden == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.orden);
        }
        // The strings may be null; writeString records null distinctly and readString returns it
        // as null.
        dest.writeString(this.etiqueta);
        dest.writeString(this.urlIcono);
        dest.writeString(this.action);
        dest.writeString(this.urlAction);
    }

    protected HerramientasWeb(Parcel in) {
        // The presence byte is read first, and any nonzero byte means an int follows; reading in
        // any other order than writeToParcel would shift every later string to the wrong position.
        if (in.readByte() == 0) {
            this.orden = null;
        } else {
            this.orden = in.readInt();
        }
        this.etiqueta = in.readString();
        this.urlIcono = in.readString();
        this.action = in.readString();
        this.urlAction = in.readString();
    }

    public static final Parcelable.Creator<HerramientasWeb> CREATOR = new Parcelable.Creator<HerramientasWeb>() {
        @Override
        public HerramientasWeb createFromParcel(Parcel source) {return new HerramientasWeb(source);}

        @Override
        public HerramientasWeb[] newArray(int size) {return new HerramientasWeb[size];}
    };
}
