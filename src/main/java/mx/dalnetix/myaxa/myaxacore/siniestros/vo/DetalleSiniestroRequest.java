/*
 * Request holding one numeroSiniestro string, passed between Android components as a Parcelable.
 * writeToParcel writes that string and the protected Parcel constructor reads it back. CREATOR
 * builds instances through that constructor, while callers use the empty constructor and the
 * setter.
 */
package mx.dalnetix.myaxa.myaxacore.siniestros.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DetalleSiniestroRequest implements Parcelable {

    // ----------------------------------------------------------------------------------------
    // Instance Data
    // ----------------------------------------------------------------------------------------

    private String numeroSiniestro;

    // ----------------------------------------------------------------------------------------
    // Getters & Setters
    // ----------------------------------------------------------------------------------------

    public String getNumeroSiniestro() {
        return numeroSiniestro;
    }

    /**
     * Stores the value as given, with no format or null check. The value is carried through the
     * parcel unchanged.
     */
    public void setNumeroSiniestro(String numeroSiniestro) {
        this.numeroSiniestro = numeroSiniestro;
    }

    // ----------------------------------------------------------------------------------------
    // Parcelable
    // ----------------------------------------------------------------------------------------

    public static final Parcelable.Creator<DetalleSiniestroRequest> CREATOR = new Parcelable.Creator<DetalleSiniestroRequest>() {
        @Override
        public DetalleSiniestroRequest createFromParcel(Parcel source) {
            return new DetalleSiniestroRequest(source);
        }

        @Override
        public DetalleSiniestroRequest[] newArray(int size) {
            return new DetalleSiniestroRequest[size];
        }
    };

    public DetalleSiniestroRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole parcel payload is this single string. writeString accepts null, so an unset
        // number is read back as null.
        dest.writeString(this.numeroSiniestro);
    }

    /**
     * Mirrors writeToParcel with a single readString. Adding a field means adding a write and a
     * read in the same position in both methods.
     */
    protected DetalleSiniestroRequest(Parcel in) {
        this.numeroSiniestro = in.readString();
    }

}
