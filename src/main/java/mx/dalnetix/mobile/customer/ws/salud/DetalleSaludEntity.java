/*
 * Groups a policy detail response: a ResponsePoliza, the list of AseguradosVOs, and a Callback
 * giving the outcome. Each is marked with Expose and carried as a Parcelable. The nested objects
 * go into the parcel through their own Parcelable code, so this entity round-trips only if each of
 * them does.
 */
package mx.dalnetix.mobile.customer.ws.salud;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Entidad para obtener el detalle de la poliza.
 */
public class DetalleSaludEntity implements Parcelable {

    @Expose
    private ArrayList<AseguradosVOs> asegurados;

    @Expose
    private Callback callback;

    @Expose
    private ResponsePoliza detallePolizaGmm;

    public DetalleSaludEntity() { }

    public ArrayList<AseguradosVOs> getAsegurados() {
        return asegurados;
    }

    public Callback getCallback() {
        return callback;
    }

    public ResponsePoliza getDetallePolizaGmm() {
        return detallePolizaGmm;
    }

    public void setAsegurados(ArrayList<AseguradosVOs> asegurados) {
        this.asegurados = asegurados;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setDetallePolizaGmm(ResponsePoliza detallePolizaGmm) {
        this.detallePolizaGmm = detallePolizaGmm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes detallePolizaGmm, then asegurados, then callback, which is not the declaration
        // order; the Parcel constructor reads them in this same order.
        dest.writeParcelable(this.detallePolizaGmm, flags);
        dest.writeTypedList(this.asegurados);
        dest.writeParcelable(this.callback, flags);
    }

    protected DetalleSaludEntity(Parcel in) {
        // readParcelable needs a class loader to find each type's CREATOR. createTypedArrayList
        // uses AseguradosVOs.CREATOR directly, matches writeTypedList, and returns null when a
        // null list was written.
        this.detallePolizaGmm = in.readParcelable(ResponsePoliza.class.getClassLoader());
        this.asegurados = in.createTypedArrayList(AseguradosVOs.CREATOR);
        this.callback = in.readParcelable(Callback.class.getClassLoader());
    }

    public static final Parcelable.Creator<DetalleSaludEntity> CREATOR = new Parcelable.Creator<DetalleSaludEntity>() {
        @Override
        public DetalleSaludEntity createFromParcel(Parcel source) {
            return new DetalleSaludEntity(source);
        }

        @Override
        public DetalleSaludEntity[] newArray(int size) {
            return new DetalleSaludEntity[size];
        }
    };
}
