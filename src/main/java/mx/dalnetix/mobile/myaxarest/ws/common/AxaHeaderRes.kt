/*
 * Models a response header, filled by Gson from JSON, and makes it Parcelable. Every field is
 * nullable. The strings go through writeString and readString, which carry null as null. resultado
 * is an AxaResultado, which is Serializable rather than Parcelable, so it is written with
 * writeSerializable and read back with readSerializable. The read order in Creator must match the
 * write order in writeToParcel.
 */
package mx.dalnetix.mobile.myaxarest.ws.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AxaHeaderRes(
        @SerializedName("resultado")
        var resultado: AxaResultado? = null,
        @SerializedName("uuid")
        var uuid: String? = null,
        @SerializedName("ramo")
        var ramo: String? = null,
        @SerializedName("usuario")
        var usuario: String? = null,
        @SerializedName("fechaHora")
        var fechaHora: String? = null
): Parcelable {

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AxaHeaderRes> = Creator()
        }

        class Creator: Parcelable.Creator<AxaHeaderRes> {

                override fun createFromParcel(parcel: Parcel): AxaHeaderRes {

                        // The cast to a nullable type lets a resultado that was written as null
                        // come back as null.
                        val resultado = parcel.readSerializable() as AxaResultado?
                        val uuid = parcel.readString()
                        val ramo = parcel.readString()
                        val usuario = parcel.readString()
                        val fechaHora = parcel.readString()

                        return AxaHeaderRes(
                                resultado = resultado,
                                uuid = uuid,
                                ramo = ramo,
                                usuario = usuario,
                                fechaHora = fechaHora
                        )
                }

                override fun newArray(size: Int): Array<AxaHeaderRes?> {
                        return arrayOfNulls(size)
                }
        }

        /**
         * Returning 0 declares that the contents hold no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {

                // This must stay first, because createFromParcel reads the serialized resultado
                // before the strings.
                out.writeSerializable(resultado)
                out.writeString(uuid)
                out.writeString(ramo)
                out.writeString(usuario)
                out.writeString(fechaHora)
        }
}
