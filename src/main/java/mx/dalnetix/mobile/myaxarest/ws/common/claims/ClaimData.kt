/*
 * Represents a claim that Gson reads from JSON and that is passed between Android components as a
 * Parcelable. writeToParcel and Creator must agree on the same field order.
 */
package mx.dalnetix.mobile.myaxarest.ws.common.claims

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClaimData(
    @field:SerializedName("policy") val policy: Policy,
    @field:SerializedName("claimNumber") val claimNumber: String,
    @field:SerializedName("lossDate") val lossDate: String,
    @field:SerializedName("state") val state: String
) : Parcelable {

    class Creator : Parcelable.Creator<ClaimData> {
        override fun createFromParcel(parcel: Parcel): ClaimData {
            // Policy is read inline from the current parcel position, with no marker, so any
            // change to Policy's layout shifts the three string reads after it.
            return ClaimData(
                Policy.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClaimData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        policy.writeToParcel(out, flags)
        out.writeString(claimNumber)
        out.writeString(lossDate)
        out.writeString(state)
    }
}
