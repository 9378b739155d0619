/*
 * Carries a policy string and two nullable Long values between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor must use the same layout: the string first,
 * then, for each Long, a one-byte presence flag followed by the long only when the flag is set.
 * CREATOR sends all unparceling through that constructor, and callers fill instances through the
 * setters after the empty constructor.
 */
package mx.dalnetix.myaxa.myaxacore.siniestros.auto.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidaSiniestroCristalesRequest implements Parcelable {

    // ----------------------------------------------------------------------------------------
    // Instance Data
    // ----------------------------------------------------------------------------------------

    private String poliza;
    /**
     * Boxed Long rather than long, so an unset value stays null and the presence flag can carry
     * that null through parceling.
     */
    private Long inciso;
    private Long fechaSiniestro;

    public ValidaSiniestroCristalesRequest() {
    }

    // ----------------------------------------------------------------------------------------
    // Setters & Getters
    // ----------------------------------------------------------------------------------------

    public Long getFechaSiniestro() {
        return fechaSiniestro;
    }

    public Long getInciso() {
        return inciso;
    }

    public String getPoliza() {
        return poliza;
    }

    public void setFechaSiniestro(Long fechaSiniestro) {
        this.fechaSiniestro = fechaSiniestro;
    }

    public void setInciso(Long inciso) {
        this.inciso = inciso;
    }

    public void setPoliza(String poliza) {
        this.poliza = poliza;
    }

    // ----------------------------------------------------------------------------------------
    // Parcelable
    // ----------------------------------------------------------------------------------------

    public static final Parcelable.Creator<ValidaSiniestroCristalesRequest> CREATOR = new Parcelable.Creator<ValidaSiniestroCristalesRequest>() {
        @Override
        public ValidaSiniestroCristalesRequest createFromParcel(Parcel in) {
            return new ValidaSiniestroCristalesRequest(in);
        }

        @Override
        public ValidaSiniestroCristalesRequest[] newArray(int size) {
            return new ValidaSiniestroCristalesRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.poliza);
        // A Parcel has no null long, so a 0 byte stands for null and no long follows it. For
        // example, inciso null and fechaSiniestro 7 write the string, then 0, then 1 and 7.
        if (this.inciso == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.inciso);
        }
        if (this.fechaSiniestro == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.fechaSiniestro);
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so a change to either method
     * must be mirrored in the other or values land in the wrong fields.
     */
    protected ValidaSiniestroCristalesRequest(Parcel in) {
        this.poliza = in.readString();
        // Only a 0 flag means null; any other byte is taken as present and the next long is read.
        if (in.readByte() == 0) {
            this.inciso = null;
        } else {
            this.inciso = in.readLong();
        }
        if (in.readByte() == 0) {
            this.fechaSiniestro = null;
        } else {
            this.fechaSiniestro = in.readLong();
        }
    }

}
