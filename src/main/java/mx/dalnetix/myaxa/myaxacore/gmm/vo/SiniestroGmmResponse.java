/*
 * Pairs a response object with a list of SolicitudSiniestroGmm entries and carries both in one
 * Parcel. The response is written with writeParcelable, and the list is written as a typed list
 * that the Parcel constructor rebuilds through SolicitudSiniestroGmm.CREATOR.
 */
package mx.dalnetix.myaxa.myaxacore.gmm.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import mx.dalnetix.myaxa.myaxacore.commons.Callback;

public class SiniestroGmmResponse implements Parcelable {

    private Callback response;
    private ArrayList<SolicitudSiniestroGmm> siniestros;


    public SiniestroGmmResponse() {
    }

    public Callback getResponse() {
        return response;
    }

    public ArrayList<SolicitudSiniestroGmm>getSiniestros() {
        return siniestros;
    }

    public void setResponse(Callback response) {
        this.response = response;
    }

    public void setSiniestros(ArrayList<SolicitudSiniestroGmm> siniestros) {
        this.siniestros = siniestros;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name so that readParcelable can rebuild it.
        // writeTypedList writes the element count and then each element; a null list is written as
        // count -1 and reads back as null.
        dest.writeParcelable(response, flags);
        dest.writeTypedList(siniestros);
    }

    public static final Creator<SiniestroGmmResponse> CREATOR = new Creator<SiniestroGmmResponse>() {
        @Override
        public SiniestroGmmResponse createFromParcel(Parcel in) {
            return new SiniestroGmmResponse(in);
        }

        @Override
        public SiniestroGmmResponse[] newArray(int size) {
            return new SiniestroGmmResponse[size];
        }
    };

    protected SiniestroGmmResponse(Parcel in) {
        // Callback's class loader lets readParcelable find the class named in the parcel. The list
        // is read second, matching the write order.
        response = in.readParcelable(Callback.class.getClassLoader());
        siniestros = in.createTypedArrayList(SolicitudSiniestroGmm.CREATOR);
    }
}
