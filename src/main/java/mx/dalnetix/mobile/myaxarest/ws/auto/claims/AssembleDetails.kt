/*
 * Parcelable wrapper around one CompensationType that Gson fills from the compensationType JSON
 * field. Its parcel form is just the CompensationType's own form, so the write and the read must
 * both hand off to that type.
 */
package mx.dalnetix.mobile.myaxarest.ws.auto.claims

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AssembleDetails(
    @SerializedName("compensationType")
    val compensationType: CompensationType
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        compensationType.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssembleDetails> {
        /**
         * Reads with CompensationType.CREATOR, in step with the write above.
         */
        override fun createFromParcel(`in`: Parcel): AssembleDetails {
            return AssembleDetails(CompensationType.CREATOR.createFromParcel(`in`))
        }

        override fun newArray(size: Int): Array<AssembleDetails?> {
            return arrayOfNulls(size)
        }
    }
}
