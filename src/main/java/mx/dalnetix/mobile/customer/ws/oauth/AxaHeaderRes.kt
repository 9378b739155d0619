/*
 * Gson-mapped response header that Android can pass between components by hand-written Parcel
 * serialization. writeToParcel puts a 0/1 marker for resultado, then AxaResultado's own fields
 * when present, then uuid, ramo, usuario and fechaHora as strings. Creator reads in exactly that
 * order. Reordering, adding or removing a field on only one side shifts every later read.
 */
package mx.dalnetix.mobile.customer.ws.oauth

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AxaHeaderRes(
        @SerializedName("resultado") var resultado: AxaResultado? = null,
        @SerializedName("uuid") var uuid: String? = null,
        @SerializedName("ramo") var ramo: String? = null,
        @SerializedName("usuario") var usuario: String? = null,
        @SerializedName("fechaHora") var fechaHora: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Parcel has no nullable-object slot, so a 0 marker stands for null; 1 is followed by
            // the nested fields.
            if (resultado == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                resultado?.writeToParcel(this, flags)
            }
            writeString(uuid)
            writeString(ramo)
            writeString(usuario)
            writeString(fechaHora)
        }
    }

    class Creator : Parcelable.Creator<AxaHeaderRes> {

        /**
         * The marker is read first; any nonzero value makes AxaResultado.CREATOR consume the
         * nested fields before the strings are read.
         */
        override fun createFromParcel(source: Parcel): AxaHeaderRes = AxaHeaderRes(
                resultado = if (source.readInt() == 0) null else AxaResultado.CREATOR.createFromParcel(source),
                uuid = source.readString(),
                ramo = source.readString(),
                usuario = source.readString(),
                fechaHora = source.readString())

        override fun newArray(size: Int): Array<AxaHeaderRes?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AxaHeaderRes> = Creator()
    }
}
