/*
 * Gson-mapped result block (code, subcode, message, description, timestamp) that can also travel
 * through a Parcel, usually nested inside AxaHeaderRes. The nullable codigo is written as a
 * presence marker followed by the value, and the four strings follow in a fixed order. Creator
 * mirrors that order exactly, so both methods must change together. Any change also shifts how
 * AxaHeaderRes reads the fields after this block.
 */
package mx.dalnetix.mobile.customer.ws.oauth

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AxaResultado(
        @SerializedName("codigo") var codigo: Int? = null,
        @SerializedName("subcodigo") var subcodigo: String? = null,
        @SerializedName("mensaje") var mensaje: String? = null,
        @SerializedName("descripcion") var descripcion: String? = null,
        @SerializedName("fechaHora") var fechaHora: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A null codigo writes only 0, while codigo = 200 writes 1 then 200, so the reader
            // consumes one or two ints.
            if (codigo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(codigo!!)
            }
            writeString(subcodigo)
            writeString(mensaje)
            writeString(descripcion)
            writeString(fechaHora)
        }
    }

    class Creator : Parcelable.Creator<AxaResultado> {

        override fun createFromParcel(source: Parcel): AxaResultado = AxaResultado(
                codigo = if (source.readInt() == 0) null else source.readInt(),
                subcodigo = source.readString(),
                mensaje = source.readString(),
                descripcion = source.readString(),
                fechaHora = source.readString()
        )

        override fun newArray(size: Int): Array<AxaResultado?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AxaResultado> = Creator()
    }

}
