package mx.dalnetix.mobile.customer.ws.oauth

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the snake_case JSON key named in its SerializedName annotation, so renaming a
 * property does not change the wire format.
 */
data class TokenResponse(
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Long,
    @SerializedName("consented_on")
    val consentedOn: Long,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("refresh_token_expires_in")
    val refreshTokenExpiresIn: Int
)
