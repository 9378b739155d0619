/*
 * Parcelable incident made of assembly details, item lines, a driver and an injured string, all
 * mapped from JSON by Gson. Writing and reading walk these fields in one fixed order and nest each
 * part's own parcel form, so both sides must change together.
 */
package mx.dalnetix.mobile.myaxarest.ws.auto.claims

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import mx.dalnetix.mobile.myaxarest.ws.common.PersonData

data class Incident(
    @SerializedName("assembleDetails")
    val assembleDetails: AssembleDetails,

    @SerializedName("itemLine")
    val itemLine: ArrayList<ItemLine>,

    @SerializedName("driver")
    val driver: PersonData,

    @SerializedName("injured")
    val injured: String
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        assembleDetails.writeToParcel(out, flags)
        // The count goes first so the reader knows how many ItemLine records follow. An empty list
        // writes 0 and no items.
        out.writeInt(itemLine.size)

        itemLine.forEach {
            it.writeToParcel(out, flags)
        }

        driver.writeToParcel(out, flags)
        out.writeString(injured)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Incident> {
        override fun createFromParcel(`in`: Parcel): Incident {

            val itemList = arrayListOf<ItemLine>()

            val assembleDetails = AssembleDetails.CREATOR.createFromParcel(`in`)
            // For a count of 3, three ItemLine records are read before the driver. A count that
            // does not match the records would shift every later field.
            val itemListSize = `in`.readInt()
            (0 until itemListSize).forEach { _ ->
                itemList.add(ItemLine.CREATOR.createFromParcel(`in`))
            }

            val driver = PersonData.CREATOR.createFromParcel(`in`)

            return Incident(assembleDetails, itemList, driver, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<Incident?> {
            return arrayOfNulls(size)
        }
    }
}
