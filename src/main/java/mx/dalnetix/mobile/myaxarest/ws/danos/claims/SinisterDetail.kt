/*
 * Carries the detail of one claim, mapped from JSON by Gson, and lets it cross Android component
 * boundaries as a Parcelable. writeToParcel and the private constructor must agree field by field:
 * first seven strings, then the two optional PersonData values and the optional ServiceDetail
 * list, each behind an int flag, and finally two strings. Nested objects are written inline by
 * their own writeToParcel and read back through their CREATOR, so a change to any field's order or
 * type has to be made on both sides.
 */
package mx.dalnetix.mobile.myaxarest.ws.danos.claims

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import mx.dalnetix.mobile.myaxarest.ws.common.PersonData

data class SinisterDetail(
    @SerializedName("producerCode")
    val producerCode: String,
    @SerializedName("policyNumber")
    val policyNumber: String,
    @SerializedName("claimNumber")
    val claimNumber: String,
    @SerializedName("claimTypeDesc")
    val claimTypeDesc: String,
    @SerializedName("reportedDate")
    val reportedDate: String,
    @SerializedName("lossDate")
    val lossDate: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("insured")
    val insured: PersonData?,
    @SerializedName("claimOwner")
    val claimOwner: PersonData?,
    @SerializedName("serviceRequests")
    val serviceRequests: ArrayList<ServiceDetail>?,
    @SerializedName("lob")
    val lob: String,
    @SerializedName("version")
    val version: String
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; each !! throws a NullPointerException
     * if a string was written as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else PersonData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PersonData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<ServiceDetail>().apply {
            // After the presence flag comes the element count, then that many ServiceDetail
            // entries; a count of 0 gives an empty list, unlike a 0 flag, which gives null.
            parcel.readInt().also { size ->
                (0 until size).forEach { _ ->
                    add(ServiceDetail.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(producerCode)
        parcel.writeString(policyNumber)
        parcel.writeString(claimNumber)
        parcel.writeString(claimTypeDesc)
        parcel.writeString(reportedDate)
        parcel.writeString(lossDate)
        parcel.writeString(state)
        // A 0 marks an absent value and a 1 a present one, matching the readInt() == 0 checks in
        // the constructor.
        if (insured == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            insured.writeToParcel(parcel, flags)
        }
        if (claimOwner == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            claimOwner.writeToParcel(parcel, flags)
        }
        if (serviceRequests == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(serviceRequests.size)
            serviceRequests.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(lob)
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SinisterDetail> {
        override fun createFromParcel(parcel: Parcel): SinisterDetail {
            return SinisterDetail(parcel)
        }

        override fun newArray(size: Int): Array<SinisterDetail?> {
            return arrayOfNulls(size)
        }
    }
}
