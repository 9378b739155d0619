/*
 * Wraps a single Callback as the result of a rating submission and makes it Parcelable.
 * writeToParcel and the Parcel constructor each handle only that one field. Any field added later
 * must be written and read in the same position in both.
 */
package mx.dalnetix.prestadoresaxa.services.ws.methods;

import android.os.Parcel;
import android.os.Parcelable;

import mx.dalnetix.prestadoresaxa.services.ws.objects.Callback;

public class AgregarCalificacionClienteResponse implements Parcelable {

    protected Callback callback;

    public Callback getCallback(){
        return this.callback;
    }

    public void setCallback(Callback value){
        this.callback=value;
    }

    public AgregarCalificacionClienteResponse(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null callback is written as a null marker and comes back as null when read.
        out.writeParcelable(this.callback, flags);
    }

    public static final Parcelable.Creator<AgregarCalificacionClienteResponse> CREATOR
            = new Parcelable.Creator<AgregarCalificacionClienteResponse>() {
        public AgregarCalificacionClienteResponse createFromParcel(Parcel in) {
            return new AgregarCalificacionClienteResponse(in);
        }

        public AgregarCalificacionClienteResponse[] newArray(int size) {
            return new AgregarCalificacionClienteResponse[size];
        }
    };

    protected AgregarCalificacionClienteResponse(Parcel in) {
        this.callback = in.readParcelable(Callback.class.getClassLoader());
    }
}
