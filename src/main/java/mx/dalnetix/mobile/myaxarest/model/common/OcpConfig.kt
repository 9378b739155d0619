/*
 * Holds two strings, cream and body, as an immutable data class.
 */
package mx.dalnetix.mobile.myaxarest.model.common

data class OcpConfig(
    val cream: String,
    val body: String,
)
