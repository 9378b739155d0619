/*
 * Holds one service entry of a claim, mapped from JSON through Gson's field names and made
 * Parcelable for passing between Android components. Its parcel layout is two strings followed by
 * the nested Specialist, and the private constructor reads them back in that same order.
 */
package mx.dalnetix.mobile.myaxarest.ws.danos.claims

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceDetail(
    @SerializedName("serviceName")
    val serviceName: String,
    @SerializedName("progress")
    val progress: String,
    @SerializedName("specialist")
    val specialist: Specialist
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Specialist.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceName)
        parcel.writeString(progress)
        // The specialist is written inline with no null marker or class name before it, so the
        // constructor's Specialist.CREATOR call reads straight on from the two strings.
        specialist.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceDetail> {
        override fun createFromParcel(parcel: Parcel): ServiceDetail {
            return ServiceDetail(parcel)
        }

        override fun newArray(size: Int): Array<ServiceDetail?> {
            return arrayOfNulls(size)
        }
    }
}
