/*
 * Makes JSON gateway calls through WebServiceCommunication after turning a relative address into a
 * full one. Posts carry a JSON content type, a new random UUID on every call and a fechaHora
 * stamp; plain GETs carry no extra headers.
 */
package mx.dalnetix.mobile.myaxarest.ws

import mx.dalnetix.mobile.customer.ws.WebServiceCommunication
import mx.dalnetix.mobile.myaxarest.BuildConfig
import mx.dalnetix.mobile.myaxarest.Urls
import mx.dalnetix.mobile.myaxarest.util.SCC
import java.text.SimpleDateFormat
import java.util.AbstractMap
import java.util.Calendar
import java.util.UUID

/**
 * Plain JSON calls of the gateway services (claims of myaxarest.util): the same headers as
 * customer.ws.WSCommunicationOAuth (a fresh UUID and fechaHora with a fixed -05:00 offset). The
 * addresses the callers pass are relative to Urls.HOST.
 */
object WSCommunicationOAuth {
    /**
     * Formats local wall-clock time and appends the literal -05:00 whatever the device's own time
     * zone is.
     */
    private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss-'05:00'"

    fun sendStringGetString(urlAddress: String, data: String): String? =
        WebServiceCommunication.sendStringGetString(
            address(urlAddress), data, false, false,
            AbstractMap.SimpleEntry("Content-Type", "application/json"),
            AbstractMap.SimpleEntry("UUID", UUID.randomUUID().toString()),
            AbstractMap.SimpleEntry("fechaHora", SimpleDateFormat(DATE_FORMAT).format(Calendar.getInstance().time))
        )

    fun getString(urlAddress: String): String? = WebServiceCommunication.getString(address(urlAddress), false)

    private fun address(urlAddress: String): String =
        if (urlAddress.startsWith("http://") || urlAddress.startsWith("https://")) urlAddress
        else BuildConfig.mockBase(SCC.decrypt(Urls.HOST, 5)) + urlAddress
}
