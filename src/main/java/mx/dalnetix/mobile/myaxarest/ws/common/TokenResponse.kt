package mx.dalnetix.mobile.myaxarest.ws.common

import json.JsonName

/**
 * Maps the token endpoint's JSON, whose keys are snake_case, so each field names its JSON key
 * explicitly.
 */
data class TokenResponse(
    @field:JsonName("token_type")  val tokenType: String,
    @field:JsonName("access_token") val accessToken: String,
    @field:JsonName("expires_in") val expiresIn: Long,
    @field:JsonName("consented_on") val consentedOn: Long,
    @field:JsonName("scope") val scope: String,
    @field:JsonName("refresh_token") val refreshToken: String,
    @field:JsonName("refresh_token_expires_in") val refreshTokenExpiresIn: Int

)
