/*
 * Holds a claim's street and country as a Parcelable built from JSON.
 */
package mx.dalnetix.mobile.myaxarest.ws.common.claims

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills country from the JSON key "county", not "country".
 */
data class ClaimLocation(
    @field:SerializedName("street") val street: String,
    @field:SerializedName("county") val country: String
) : Parcelable {

    class Creator : Parcelable.Creator<ClaimLocation> {
        override fun createFromParcel(parcel: Parcel): ClaimLocation {
            // Arguments are evaluated left to right, so the first string read becomes street,
            // matching the write order in writeToParcel.
            return ClaimLocation(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ClaimLocation?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimLocation> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(street)
        out.writeString(country)
    }
}
