/*
 * Pairs a Callback with a DetalleHogarEntity held as traerPolizaCompletaResponse. It parcels both
 * through writeParcelable and readParcelable, which record each object's class so it can be
 * rebuilt, and either one may be null.
 */
package mx.dalnetix.mobile.customer.ws.hogar;

import android.os.Parcel;
import android.os.Parcelable;

import mx.dalnetix.mobile.customer.ws.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class DetalleHogarResponse implements Parcelable {

    public static final Parcelable.Creator<DetalleHogarResponse> CREATOR = new Creator();
    private Callback callback;
    private DetalleHogarEntity traerPolizaCompletaResponse;

    public DetalleHogarResponse(){}

    public static final class Creator implements Parcelable.Creator<DetalleHogarResponse> {
        @Override
        public DetalleHogarResponse createFromParcel(Parcel parcel) {
            // Reads the callback and the entity in the order writeToParcel writes them.
            DetalleHogarResponse response = new DetalleHogarResponse();
            // The class loader lets the framework resolve the class name that writeParcelable
            // stored, and this read must come before the entity's, as in writeToParcel.
            response.callback = parcel.readParcelable(Callback.class.getClassLoader());
            response.traerPolizaCompletaResponse = parcel.readParcelable(DetalleHogarEntity.class.getClassLoader());
            return response;
        }

        @Override
        public DetalleHogarResponse[] newArray(int i) {

            return new DetalleHogarResponse[i];
        }
    }

    public final Callback getCallback() {
        return this.callback;
    }

    public final DetalleHogarEntity getTraerPolizaCompletaResponse() {
        return this.traerPolizaCompletaResponse;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final void setTraerPolizaCompletaResponse(DetalleHogarEntity traerPolizaCompletaResponse) {
        this.traerPolizaCompletaResponse = traerPolizaCompletaResponse;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeParcelable stores the class name before the object's own data, or a null marker
        // when the field is null, which readParcelable turns back into null.
        out.writeParcelable(callback, flags);
        out.writeParcelable(traerPolizaCompletaResponse, flags);
    }
}
