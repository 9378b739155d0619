/*
 * Holds one claim's details, filled by Gson from the JSON keys in the SerializedName annotations,
 * and makes it Parcelable so it can travel in an Android Parcel. writeToParcel writes the fields
 * in a fixed order and Creator.createFromParcel reads them back in exactly that order. Nested
 * Incident, Policy and ClaimLocation objects are written with their own writeToParcel and read
 * with their CREATORs. Any change to field order must be made in both methods.
 */
package mx.dalnetix.mobile.myaxarest.ws.auto.claims

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import mx.dalnetix.mobile.myaxarest.ws.common.claims.ClaimLocation
import mx.dalnetix.mobile.myaxarest.ws.common.claims.Policy

data class SinisterDetail(
	@SerializedName("claimNumber")
	val claimNumber: String,
	@SerializedName("lossCauseDesc")
	val lossCauseDesc: String,
	@SerializedName("lossDate")
	val lossDate: String,
	@SerializedName("state")
	val state: String,
	@SerializedName("incidents")
	val incidents: ArrayList<Incident>,
	@SerializedName("policy")
	val policy: Policy,
	@SerializedName("claimTypeDesc")
	val claimTypeDesc: String,
	@SerializedName("lossLocation")
	val lossLocation: ClaimLocation?,
	@SerializedName("version")
	val version: String
): Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SinisterDetail> = Creator()
	}

	class Creator: Parcelable.Creator<SinisterDetail> {

		override fun createFromParcel(parcel: Parcel): SinisterDetail {

			// Each !! throws if the parcel holds a null string at this position, because these
			// properties are non-null.
			val claimNumber = parcel.readString()!!
			val lossCauseDesc = parcel.readString()!!
			val lossDate = parcel.readString()!!
			val state = parcel.readString()!!
			val incidents = ArrayList<Incident>().apply {
				// The list is length-prefixed. With two incidents the parcel holds the int 2 and
				// then two Incident records, matching writeToParcel.
				val size = parcel.readInt()
				repeat(size) {
					val item = Incident.CREATOR.createFromParcel(parcel)
					add(item)
				}
			}
			val policy = Policy.CREATOR.createFromParcel(parcel)
			val claimTypeDesc = parcel.readString()!!
			// A presence flag precedes the location. 0 means null and nothing else is read; any
			// other value means a ClaimLocation record follows.
			val lossLocation = if(parcel.readInt() == 0) null else ClaimLocation.CREATOR.createFromParcel(parcel)
			val version = parcel.readString()!!

			return SinisterDetail(
				claimNumber = claimNumber,
				lossCauseDesc = lossCauseDesc,
				lossDate = lossDate,
				state = state,
				incidents = incidents,
				policy = policy,
				claimTypeDesc = claimTypeDesc,
				lossLocation = lossLocation,
				version = version
			)
		}

		override fun newArray(size: Int): Array<SinisterDetail?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {

		out.writeString(claimNumber)
		out.writeString(lossCauseDesc)
		out.writeString(lossDate)
		out.writeString(state)

		// The count has to come before the items, or the reader cannot know how many Incident
		// records to read.
		out.writeInt(incidents.size)
		incidents.forEach { incident -> incident.writeToParcel(out, flags) }

		policy.writeToParcel(out, flags)
		out.writeString(claimTypeDesc)

		// The 0/1 flag lets a missing location round-trip as null.
		if(lossLocation == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			lossLocation.writeToParcel(out, flags)
		}

		out.writeString(version)
	}
}
