/*
 * Request of four strings, poliza, inciso, desde and hasta, passed between Android components as a
 * Parcelable. Instances are built either with the four-argument constructor or with the empty
 * constructor and setters. The two pattern constants give the expected text format for desde and
 * hasta, but nothing here formats, parses or checks those strings. writeToParcel and the protected
 * Parcel constructor must keep the same field order, and CREATOR routes unparceling through that
 * constructor.
 */
package mx.dalnetix.myaxa.myaxacore.siniestros.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsultaSiniestrosRequest implements Parcelable {

    // ----------------------------------------------------------------------------------------
    // Configuration
    // ----------------------------------------------------------------------------------------

    public static final String DESDE_DATE_FORMAT_PATTERN = "yyyy-MM-dd";
    /**
     * Both patterns are yyyy-MM-dd: a four-digit year, a two-digit month and a two-digit day
     * joined by hyphens. With this zero-padded format, comparing the strings as text gives the
     * same order as comparing the dates.
     */
    public static final String HASTA_DATE_FORMAT_PATTERN = "yyyy-MM-dd";

    // ----------------------------------------------------------------------------------------
    // Instance Data
    // ----------------------------------------------------------------------------------------

    private String poliza;
    private String inciso;
    private String desde;
    private String hasta;

    // ----------------------------------------------------------------------------------------
    // Getters
    // ----------------------------------------------------------------------------------------

    public String getDesde() {
        return desde;
    }

    public String getHasta() {
        return hasta;
    }

    public String getInciso() {
        return inciso;
    }

    public String getPoliza() {
        return poliza;
    }

    // ----------------------------------------------------------------------------------------
    // Setters
    // ----------------------------------------------------------------------------------------

    public void setDesde(String desde) {
        this.desde = desde;
    }

    public void setHasta(String hasta) {
        this.hasta = hasta;
    }

    public void setInciso(String inciso) {
        this.inciso = inciso;
    }

    public void setPoliza(String poliza) {
        this.poliza = poliza;
    }

    // ----------------------------------------------------------------------------------------
    // Parcelable
    // ----------------------------------------------------------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset field round-trips as null. The four writes must
        // stay in the order the Parcel constructor reads them.
        dest.writeString(this.poliza);
        dest.writeString(this.inciso);
        dest.writeString(this.desde);
        dest.writeString(this.hasta);
    }

    public ConsultaSiniestrosRequest() {
    }

    /**
     * Stores the arguments as given, in the same order the parcel uses. No argument is checked
     * against the date patterns or for null.
     */
    public ConsultaSiniestrosRequest(String poliza, String inciso, String desde, String hasta) {
        this.poliza = poliza;
        this.inciso = inciso;
        this.desde = desde;
        this.hasta = hasta;
    }

    /**
     * Reads poliza, inciso, desde and hasta in the order they were written. Swapping two reads
     * would silently exchange those values, since all four are strings.
     */
    protected ConsultaSiniestrosRequest(Parcel in) {
        this.poliza = in.readString();
        this.inciso = in.readString();
        this.desde = in.readString();
        this.hasta = in.readString();
    }

    /**
     * The Android parceling mechanism finds this public static CREATOR by name to rebuild
     * instances, so it must keep that exact name and modifiers.
     */
    public static final Parcelable.Creator<ConsultaSiniestrosRequest> CREATOR = new Parcelable.Creator<ConsultaSiniestrosRequest>() {
        @Override
        public ConsultaSiniestrosRequest createFromParcel(Parcel source) {
            return new ConsultaSiniestrosRequest(source);
        }

        @Override
        public ConsultaSiniestrosRequest[] newArray(int size) {
            return new ConsultaSiniestrosRequest[size];
        }
    };

}
