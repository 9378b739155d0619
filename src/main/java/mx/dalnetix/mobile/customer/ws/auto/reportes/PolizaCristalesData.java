/*
 * Carries a policy number and clause number. Gson serializes it into the request, and Android can
 * pass it between components as a Parcelable. writeToParcel writes poliza and then inciso. Creator
 * reads the two strings back in that same order. Changing the order on one side only would swap
 * the two values after unparceling.
 */
package mx.dalnetix.mobile.customer.ws.auto.reportes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PolizaCristalesData implements Parcelable {

    /**
     * Android finds this static CREATOR field by reflection to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PolizaCristalesData> CREATOR = new Creator();

    @SerializedName("policyNumber")
    private String poliza;
    @SerializedName("mxClauseNumber")
    private String inciso;

    public PolizaCristalesData(String poliza, String inciso) {
        Intrinsics.checkNotNullParameter(poliza, "poliza");
        Intrinsics.checkNotNullParameter(inciso, "inciso");
        this.poliza = poliza;
        this.inciso = inciso;
    }


    public final String getInciso() {
        return inciso;
    }

    public final String getPoliza() {
        return poliza;
    }


    public final void setInciso(String inciso) {
        Intrinsics.checkNotNullParameter(inciso, "<set-?>");
        this.inciso = inciso;
    }

    public final void setPoliza(String poliza) {
        Intrinsics.checkNotNullParameter(poliza, "<set-?>");
        this.poliza = poliza;
    }

    // Default-arguments constructor: inciso falls back to "0" when bit 2 of the mask is set
    public PolizaCristalesData(String poliza, String inciso, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 gives inciso "0" whatever was passed, while mask 0 keeps the given
        // inciso. The primary constructor then null-checks both values.
        this(poliza, (mask & 2) != 0 ? "0" : inciso);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(poliza);
        out.writeString(inciso);
    }

    public static final class Creator implements Parcelable.Creator<PolizaCristalesData> {
        @Override
        public final PolizaCristalesData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The two readString calls follow the write order, policy first. A null read back
            // fails the constructor's null check.
            return new PolizaCristalesData(parcel.readString(), parcel.readString());
        }

        @Override
        public final PolizaCristalesData[] newArray(int size) {
            return new PolizaCristalesData[size];
        }
    }
}
