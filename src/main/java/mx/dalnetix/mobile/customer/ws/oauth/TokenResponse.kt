package mx.dalnetix.mobile.customer.ws.oauth

import j5.c_2

/**
 * Each property is bound to the snake_case JSON key named in its c_2 annotation, so renaming a
 * property does not change the wire format.
 */
data class TokenResponse(
    @c_2("token_type")
    val tokenType: String,
    @c_2("access_token")
    val accessToken: String,
    @c_2("expires_in")
    val expiresIn: Long,
    @c_2("consented_on")
    val consentedOn: Long,
    @c_2("scope")
    val scope: String,
    @c_2("refresh_token")
    val refreshToken: String,
    @c_2("refresh_token_expires_in")
    val refreshTokenExpiresIn: Int
)
