/*
 * Carries a list of Parametro values for a rating query and makes it Parcelable. The list is its
 * only state. writeToParcel writes it and the Parcel constructor rebuilds it through
 * Parametro.CREATOR.
 */
package mx.dalnetix.prestadoresaxa.services.ws.methods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mx.dalnetix.prestadoresaxa.services.ws.objects.Parametro;

public class ObtenerCalificacionClienteRequest implements Parcelable {

    protected List<Parametro> parametro;

    public List<Parametro> getParametro(){
        return this.parametro;
    }


    public void setParametro(List<Parametro> list){
        this.parametro=list;
    }

    public ObtenerCalificacionClienteRequest(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Elements are written without their class names, so the reader must know the element
        // type. A null list is written as -1, and null elements are kept as null entries.
        out.writeTypedList(this.parametro);
    }

    public static final Parcelable.Creator<ObtenerCalificacionClienteRequest> CREATOR
            = new Parcelable.Creator<ObtenerCalificacionClienteRequest>() {
        public ObtenerCalificacionClienteRequest createFromParcel(Parcel in) {
            return new ObtenerCalificacionClienteRequest(in);
        }

        public ObtenerCalificacionClienteRequest[] newArray(int size) {
            return new ObtenerCalificacionClienteRequest[size];
        }
    };

    protected ObtenerCalificacionClienteRequest(Parcel in) {
        // Returns null for a list written as null and a new ArrayList otherwise, so the restored
        // object does not share the sender's list.
        this.parametro = in.createTypedArrayList(Parametro.CREATOR);
    }
}
