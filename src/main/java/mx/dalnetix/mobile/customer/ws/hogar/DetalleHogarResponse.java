package mx.dalnetix.mobile.customer.ws.hogar;

import android.os.Parcel;
import android.os.Parcelable;

import mx.dalnetix.mobile.customer.ws.Callback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response wrapper around the full policy detail and a Callback.
 */
public final class DetalleHogarResponse implements Parcelable {

    public static final Parcelable.Creator<DetalleHogarResponse> CREATOR = new Creator();
    private Callback callback;
    private DetalleHogarEntity traerPolizaCompletaResponse;

    public DetalleHogarResponse(){}

    public static final class Creator implements Parcelable.Creator<DetalleHogarResponse> {
        @Override
        public DetalleHogarResponse createFromParcel(Parcel parcel) {
            // writeToParcel emits exactly one int, and this read consumes it, so the parcel
            // position stays aligned for data that follows. The instance returned has null
            // callback and null entity.
            parcel.readInt();
            return new DetalleHogarResponse();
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
        // Only this marker int is written. Neither callback nor traerPolizaCompletaResponse goes
        // into the parcel.
        out.writeInt(1);
    }
}
