/*
 * Holds a token reply as Gson maps it from JSON, with each snake_case key bound to a camelCase
 * property through annotations placed on the backing fields.
 */
package mx.dalnetix.mobile.myaxarest.ws.common

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @field:SerializedName("token_type")  val tokenType: String,
    @field:SerializedName("access_token") val accessToken: String,
    @field:SerializedName("expires_in") val expiresIn: Long,
    @field:SerializedName("consented_on") val consentedOn: Long,
    @field:SerializedName("scope") val scope: String,
    @field:SerializedName("refresh_token") val refreshToken: String,
    @field:SerializedName("refresh_token_expires_in") val refreshTokenExpiresIn: Int

)
