/*
 * Carries one policy entry and can be passed between Android components either by Java
 * serialization or as a Parcelable. Strings default to empty and incisoBup defaults to true, so a
 * Poliza built with the no-argument constructor has an empty inciso that CustomerProducts' getters
 * will replace.
 */
package mx.dalnetix.mobile.ws.dto.bup.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Poliza implements Serializable, Parcelable {

    private String poliza = "";
    @Expose
    private String inciso = "";
    @Expose
    private String desc = "";
    @Expose
    private Boolean incisoBup = true;
    @Expose
    private String socioComercial = "";

    public Poliza() {
    }

    public Poliza(String poliza, String inciso, Boolean incisoBup) {
        this.poliza = poliza;
        this.inciso = inciso;
        this.incisoBup = incisoBup;
    }

    /**
     * Copies each field from pol, and a null pol throws NullPointerException.
     */
    public Poliza(Poliza pol) {
        this.poliza = pol.getPoliza();
        this.inciso = pol.getInciso();
        this.desc = pol.getDesc();
        this.incisoBup = pol.getIncisoBup();
        this.socioComercial = pol.socioComercial;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * misaligns every later field.
     */
    protected Poliza(Parcel in) {
        poliza = in.readString();
        inciso = in.readString();
        desc = in.readString();
        byte incisoBupVal = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
        // false.
        incisoBup = incisoBupVal == 0x00 ? null : incisoBupVal == 0x01;
        socioComercial = in.readString();
    }

    public String getDesc() {
        return desc;
    }

    public String getInciso() {
        return inciso;
    }

    public Boolean getIncisoBup() {
        return incisoBup;
    }

    public String getPoliza() {
        return poliza;
    }

    public String getSocioComercial() {
        return socioComercial;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setInciso(String inciso) {
        this.inciso = inciso;
    }

    public void setIncisoBup(Boolean incisoBup) {
        this.incisoBup = incisoBup;
    }

    public void setPoliza(String poliza) {
        this.poliza = poliza;
    }

    public void setSocioComercial(String socioComercial) {
        this.socioComercial = socioComercial;
    }

    public static final Creator<Poliza> CREATOR = new Creator<Poliza>() {
        @Override
        public Poliza createFromParcel(Parcel in) {
            return new Poliza(in);
        }

        @Override
        public Poliza[] newArray(int size) {
            return new Poliza[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poliza);
        dest.writeString(inciso);
        dest.writeString(desc);
        // Encodes null as 0, true as 1 and false as 2, so a null incisoBup survives the round
        // trip.
        dest.writeByte((byte) (incisoBup == null ? 0x00 : incisoBup ? 0x01 : 0x02));
        dest.writeString(socioComercial);
    }
}
