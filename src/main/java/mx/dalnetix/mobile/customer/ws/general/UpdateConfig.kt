/*
 * Models update settings parsed by Gson: a version and a required-update flag per platform, one
 * shared message, and a BussinesLineUpdateData block under each of four keys.
 */
package mx.dalnetix.mobile.customer.ws.general

import com.google.gson.annotations.SerializedName

data class UpdateConfig(
    @SerializedName("iosVersion")
    val iosVersion: String?,
    @SerializedName("androidVersion")
    val androidVersion: String?,
    @SerializedName("iosUpdateRequired")
    val iosUpdateRequired: Boolean?,
    @SerializedName("androidUpdateRequired")
    val androidUpdateRequired: Boolean?,
    @SerializedName("messageUpdateRequired")
    val messageUpdateRequired: String?,
    @SerializedName("auto")
    val auto: BussinesLineUpdateData?,
    @SerializedName("gmm")
    val gmm: BussinesLineUpdateData?,
    @SerializedName("vida")
    val vida: BussinesLineUpdateData?,
    @SerializedName("hogar")
    val hogar: BussinesLineUpdateData?
)
