/*
 * Response pairing one Siniestro with a Callback, passed between Android components as a
 * Parcelable. Both are written with writeParcelable, siniestro first, and read back with
 * readParcelable in that same order. Each read uses the class loader of its declared type. CREATOR
 * builds instances through the protected Parcel constructor, and the empty constructor plus the
 * setters fill new ones.
 */
package mx.dalnetix.myaxa.myaxacore.siniestros.vo;

import android.os.Parcel;
import android.os.Parcelable;

import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro;

public class DetalleSiniestroResponse implements Parcelable {

    // ----------------------------------------------------------------------------------------
    // Instance Data
    // ----------------------------------------------------------------------------------------

    private Siniestro siniestro;
    private Callback callback;

    // ----------------------------------------------------------------------------------------
    // Getters
    // ----------------------------------------------------------------------------------------

    public Callback getCallback() {
        return callback;
    }

    public Siniestro getSiniestro() {
        return siniestro;
    }

    // ----------------------------------------------------------------------------------------
    // Setters
    // ----------------------------------------------------------------------------------------

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setSiniestro(Siniestro siniestro) {
        this.siniestro = siniestro;
    }

    // ----------------------------------------------------------------------------------------
    // Parcelable
    // ----------------------------------------------------------------------------------------
    public static final Parcelable.Creator<DetalleSiniestroResponse> CREATOR = new Parcelable.Creator<DetalleSiniestroResponse>() {
        @Override
        public DetalleSiniestroResponse createFromParcel(Parcel source) {
            return new DetalleSiniestroResponse(source);
        }

        @Override
        public DetalleSiniestroResponse[] newArray(int size) {
            return new DetalleSiniestroResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is siniestro then callback, the reverse of ConsultaSiniestrosResponse.
        // Each class only has to agree with its own Parcel constructor. writeParcelable records
        // each class name, so a null field is written as null.
        dest.writeParcelable(this.siniestro, flags);
        dest.writeParcelable(this.callback, flags);
    }

    public DetalleSiniestroResponse() {
    }

    protected DetalleSiniestroResponse(Parcel in) {
        // Reads the siniestro before the callback to match writeToParcel. The class loader
        // resolves the recorded class name to its creator, and a field written as null comes back
        // null.
        this.siniestro = in.readParcelable(Siniestro.class.getClassLoader());
        this.callback = in.readParcelable(Callback.class.getClassLoader());
    }

}
