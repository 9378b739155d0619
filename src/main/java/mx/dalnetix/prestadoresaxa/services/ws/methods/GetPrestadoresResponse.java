/*
 * Carries a prestadores query result, a Callback status and a list of PrestadorVo, and makes it
 * Parcelable. writeToParcel writes the status first and the list second. The Parcel constructor,
 * reached through CREATOR, reads them in the same order. Setters keep the given list by reference
 * without copying.
 */
package mx.dalnetix.prestadoresaxa.services.ws.methods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mx.dalnetix.prestadoresaxa.services.ws.objects.Callback;
import mx.dalnetix.prestadoresaxa.services.ws.objects.PrestadorVo;

public class GetPrestadoresResponse implements Parcelable {

    protected Callback estatus;
    protected List<PrestadorVo> prestadorServicio;

    public Callback getEstatus(){
        return this.estatus;
    }

    public List<PrestadorVo> getPrestadorServicio(){
        return this.prestadorServicio;
    }

    public void setEstatus(Callback value){
        this.estatus=value;
    }

    public void setPrestadorServicio(List<PrestadorVo> value){
        this.prestadorServicio=value;
    }

    public GetPrestadoresResponse(){
        
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.estatus, flags);
        // Each element is written through its own writeToParcel without a class name, so reading
        // depends on PrestadorVo.CREATOR. A null list is written as length -1.
        out.writeTypedList(this.prestadorServicio);
    }

    public static final Parcelable.Creator<GetPrestadoresResponse> CREATOR
            = new Parcelable.Creator<GetPrestadoresResponse>() {
        public GetPrestadoresResponse createFromParcel(Parcel in) {
            return new GetPrestadoresResponse(in);
        }

        public GetPrestadoresResponse[] newArray(int size) {
            return new GetPrestadoresResponse[size];
        }
    };

    protected GetPrestadoresResponse(Parcel in) {
        this.estatus = in.readParcelable(Callback.class.getClassLoader());
        // Builds a new ArrayList, or null when the list was written as null.
        this.prestadorServicio = in.createTypedArrayList(PrestadorVo.CREATOR);
    }

}
