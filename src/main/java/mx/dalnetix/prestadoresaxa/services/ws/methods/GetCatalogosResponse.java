/*
 * Carries a catalogue lookup result, a Callback status plus a list of LabelValueBean entries, and
 * makes it Parcelable. writeToParcel emits the status before the list. The Parcel constructor,
 * used by CREATOR, reads them in that same order. Getters return the stored list itself, so a
 * caller that changes it changes this object.
 */
package mx.dalnetix.prestadoresaxa.services.ws.methods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mx.dalnetix.prestadoresaxa.services.ws.objects.Callback;
import mx.dalnetix.prestadoresaxa.services.ws.objects.LabelValueBean;

public class GetCatalogosResponse implements Parcelable {

    protected Callback estatus;
    protected List<LabelValueBean> listaCatalogos;

    public Callback getEstatus() {
        return this.estatus;
    }

    public List<LabelValueBean> getListaCatalogos() {
        return this.listaCatalogos;
    }

    public void setEstatus(Callback value) {
        this.estatus = value;
    }

    public void setListaCatalogos(List<LabelValueBean> value) {
        this.listaCatalogos = value;
    }

    public GetCatalogosResponse(){
        
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The status-then-list order is what the Parcel constructor relies on.
        out.writeParcelable(this.estatus, flags);
        out.writeTypedList(this.listaCatalogos);
    }

    public static final Parcelable.Creator<GetCatalogosResponse> CREATOR
            = new Parcelable.Creator<GetCatalogosResponse>() {
        public GetCatalogosResponse createFromParcel(Parcel in) {
            return new GetCatalogosResponse(in);
        }

        public GetCatalogosResponse[] newArray(int size) {
            return new GetCatalogosResponse[size];
        }
    };

    protected GetCatalogosResponse(Parcel in) {
        this.estatus = in.readParcelable(Callback.class.getClassLoader());
        // Yields null if the list was written as null, so callers of getListaCatalogos still need
        // a null check after a round trip.
        this.listaCatalogos = in.createTypedArrayList(LabelValueBean.CREATOR);
    }
}
