/*
 * Carries the result of a rating query, a list of Calificacion plus a Callback, and makes it
 * Parcelable. writeToParcel writes the callback before the list, the reverse of the field order.
 * The Parcel constructor reads in that same write order, so the two must stay matched.
 */
package mx.dalnetix.prestadoresaxa.services.ws.methods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mx.dalnetix.prestadoresaxa.services.ws.objects.Calificacion;
import mx.dalnetix.prestadoresaxa.services.ws.objects.Callback;

public class ObtenerCalificacionClienteResponse implements Parcelable {

    protected List<Calificacion> calificaciones;
    protected Callback callback;

    public List<Calificacion> getCalificaciones(){
        return this.calificaciones;
    }


    public Callback getCallback(){
        return this.callback;
    }

    public void setCalificaciones(List<Calificacion> list){
        this.calificaciones=list;
    }

    public void setCallback(Callback value){
        this.callback=value;
    }

    public ObtenerCalificacionClienteResponse(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The callback goes first here even though calificaciones is declared first. The
        // constructor below depends on this order, not on the field order.
        out.writeParcelable(this.callback, flags);
        out.writeTypedList(this.calificaciones);
    }

    public static final Parcelable.Creator<ObtenerCalificacionClienteResponse> CREATOR
            = new Parcelable.Creator<ObtenerCalificacionClienteResponse>() {
        public ObtenerCalificacionClienteResponse createFromParcel(Parcel in) {
            return new ObtenerCalificacionClienteResponse(in);
        }

        public ObtenerCalificacionClienteResponse[] newArray(int size) {
            return new ObtenerCalificacionClienteResponse[size];
        }
    };

    protected ObtenerCalificacionClienteResponse(Parcel in) {
        this.callback = in.readParcelable(Callback.class.getClassLoader());
        // Rebuilt through Calificacion.CREATOR. A list written as null comes back as null, so
        // getCalificaciones can return null.
        this.calificaciones = in.createTypedArrayList(Calificacion.CREATOR);
    }
}
