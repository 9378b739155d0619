/*
 * Response pairing a Callback with a list of Siniestro records, passed between Android components
 * as a Parcelable. The callback is written with writeParcelable, which records its class, and the
 * list with writeTypedList, which does not. The Parcel constructor reads the callback first and
 * then the list, matching that order. CREATOR builds instances through that constructor.
 */
package mx.dalnetix.myaxa.myaxacore.siniestros.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import mx.dalnetix.myaxa.myaxacore.commons.Callback;
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro;

public class ConsultaSiniestrosResponse implements Parcelable {

    // ----------------------------------------------------------------------------------------
    // Instance Data
    // ----------------------------------------------------------------------------------------

    private Callback callback;
    private ArrayList<Siniestro> siniestros;

    // ----------------------------------------------------------------------------------------
    // Getters
    // ----------------------------------------------------------------------------------------

    public Callback getCallback() {
        return callback;
    }

    public ArrayList<Siniestro> getSiniestros() {
        return siniestros;
    }

    // ----------------------------------------------------------------------------------------
    // Setters
    // ----------------------------------------------------------------------------------------

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setSiniestros(ArrayList<Siniestro> siniestros) {
        this.siniestros = siniestros;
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
        // writeTypedList writes the element count, then each element's own fields with no class
        // name. A null list is written as a count of -1 and comes back as null from
        // createTypedArrayList.
        dest.writeParcelable(this.callback, flags);
        dest.writeTypedList(this.siniestros);
    }

    public ConsultaSiniestrosResponse() {
    }

    protected ConsultaSiniestrosResponse(Parcel in) {
        // Callback is read first because writeToParcel wrote it first. Its class loader resolves
        // the class name that writeParcelable recorded.
        this.callback = in.readParcelable(Callback.class.getClassLoader());
        // Every element is rebuilt with Siniestro.CREATOR, because writeTypedList stores no class
        // names. An element that was a subclass of Siniestro therefore comes back as a plain
        // Siniestro.
        this.siniestros = in.createTypedArrayList(Siniestro.CREATOR);
    }

    public static final Parcelable.Creator<ConsultaSiniestrosResponse> CREATOR = new Parcelable.Creator<ConsultaSiniestrosResponse>() {
        @Override
        public ConsultaSiniestrosResponse createFromParcel(Parcel source) {
            return new ConsultaSiniestrosResponse(source);
        }

        @Override
        public ConsultaSiniestrosResponse[] newArray(int size) {
            return new ConsultaSiniestrosResponse[size];
        }
    };

}
