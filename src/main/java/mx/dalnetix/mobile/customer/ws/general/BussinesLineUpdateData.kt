/*
 * Holds one minimum iOS and Android version plus a message, filled by Gson from the named JSON
 * keys; every field is nullable, so missing keys stay null.
 */
package mx.dalnetix.mobile.customer.ws.general

import com.google.gson.annotations.SerializedName

data class BussinesLineUpdateData(
    @SerializedName("minVersioniOS")
    val minVersioniOS: String?,
    @SerializedName("minVersionAndroid")
    val minVersionAndroid: String?,
    @SerializedName("message")
    val message: String?
)
