/*
 * Holds the result block of a response, filled by Gson from JSON, and is Serializable so that
 * AxaHeaderRes can put it in a Parcel.
 */
package mx.dalnetix.mobile.myaxarest.ws.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AxaResultado(
    @SerializedName("codigo")
    var codigo: Int? = null,
    @SerializedName("subcodigo")
    var subcodigo: String? = null,
    @SerializedName("mensaje")
    var mensaje: String? = null,
    @SerializedName("descripcion")
    var descripcion: String? = null,
    @SerializedName("fechaHora")
    var fechaHora: String? = null
): Serializable {

    fun isOk(): Boolean {
        // Returns true only when codigo is exactly 0. A null codigo gives false.
        return codigo?.let { it == 0 }?: false
    }
}
