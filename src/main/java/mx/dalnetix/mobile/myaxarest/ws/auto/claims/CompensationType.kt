/*
 * Parcelable holder for the Gson field nil, whose parcel form is that single string.
 */
package mx.dalnetix.mobile.myaxarest.ws.auto.claims

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompensationType(
    @SerializedName("nil")
    val nil: String,
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nil)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<CompensationType> {
        override fun createFromParcel(`in`: Parcel): CompensationType {
            // The !! throws if the parcel holds a null string at this position, so writes and
            // reads must stay aligned.
            return CompensationType(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<CompensationType?> {
            return arrayOfNulls(size)
        }
    }
}
