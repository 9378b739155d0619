/*
 * Wraps a single policy number for Gson and Parcelable use; ClaimData nests it by calling
 * writeToParcel and CREATOR directly, so this string sits inline in the claim's parcel.
 */
package mx.dalnetix.mobile.myaxarest.ws.common.claims

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Policy(
    @field:SerializedName("policyNumber") val policyNumber: String
) : Parcelable
{
    class Creator : Parcelable.Creator<Policy> {
        override fun createFromParcel(parcel: Parcel): Policy {
            // The !! throws if a null string was written, since policyNumber is non-null.
            return Policy(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Policy?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Policy> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(policyNumber)
    }
}
