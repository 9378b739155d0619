/*
 * Parcelable line that keeps one estimatedAmount as text, and its parcel form is that single
 * string.
 */
package mx.dalnetix.mobile.myaxarest.ws.auto.claims

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemLine(
    @SerializedName("estimatedAmount")
    val estimatedAmount: String,
): Parcelable {

     override fun writeToParcel(out: Parcel, flags: Int) {
          out.writeString(estimatedAmount)
     }

     override fun describeContents(): Int {
          return 0
     }

    companion object CREATOR: Parcelable.Creator<ItemLine>{
         override fun createFromParcel(`in`: Parcel): ItemLine {
              // Throws if the string at this position is null, so it must read what writeToParcel
              // wrote.
              return ItemLine(`in`.readString()!!)
         }

         override fun newArray(size: Int): Array<ItemLine?> {
              return arrayOfNulls(size)
         }
    }
}
