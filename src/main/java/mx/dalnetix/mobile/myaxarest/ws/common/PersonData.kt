/*
 * Holds a person's name, mapped from JSON by Gson, and makes it Parcelable. It writes firstName,
 * lastName and middleName as three strings and reads them back in the same order.
 */
package mx.dalnetix.mobile.myaxarest.ws.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PersonData(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("middleName")
    val middleName: String?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonData> = Creator()
    }

    class Creator: Parcelable.Creator<PersonData> {

        override fun createFromParcel(parcel: Parcel): PersonData {

            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val middleName = parcel.readString()

            // The !! throws if the first or last name arrives as null. middleName is optional and
            // stays null if it was written as null.
            return PersonData(
                firstName = firstName!!,
                lastName = lastName!!,
                middleName = middleName
            )
        }

        override fun newArray(size: Int): Array<PersonData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(firstName)
        out.writeString(lastName)
        // middleName may be null, and writeString accepts that, so the three-string layout stays
        // the same either way.
        out.writeString(middleName)
    }
}
