/*
 * Holds a specialist's name for a service entry, mapped from JSON by Gson and made Parcelable so
 * that ServiceDetail can write and read it inline.
 */
package mx.dalnetix.mobile.myaxarest.ws.danos.claims

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Specialist(
    @SerializedName("name")
    val name: String
) : Parcelable {
    /**
     * Reads the one string that writeToParcel writes; the !! throws if that string was null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Specialist> {
        override fun createFromParcel(parcel: Parcel): Specialist {
            return Specialist(parcel)
        }

        override fun newArray(size: Int): Array<Specialist?> {
            return arrayOfNulls(size)
        }
    }
}
