/*
 * Runs four server operations in background AsyncTasks and reports each outcome through a listener
 * interface: loading a policy item's claims, rating the adjusters on those claims, listing
 * glass-repair shops and filing a glass-repair report. Callers start each one through a
 * companion-object function that builds the task and calls execute(). Each task notifies its
 * listener in onPreExecute, does the network work in doInBackground, and in onPostExecute turns
 * the result, or a null, into a success or error callback. Loading claims also caches the raw
 * response JSON and keeps a "FechaSini" attribute of date:poliza:inciso, which tells the listener
 * whether the lookup is new.
 */
package mx.dalnetix.mobile.customer.ws.auto

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.myaxarest.util.SCC
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.util.ent.CristalTipo
import mx.dalnetix.mobile.customer.ws.AtributosWS
import mx.dalnetix.mobile.customer.ws.Cristaleras
import mx.dalnetix.mobile.customer.ws.RankingAjustadorWS
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication
import mx.dalnetix.mobile.customer.ws.auto.reportes.ContactoCristalesData
import mx.dalnetix.mobile.customer.ws.auto.reportes.CristaleraData
import mx.dalnetix.mobile.customer.ws.auto.reportes.CristaleraServicioData
import mx.dalnetix.mobile.customer.ws.auto.reportes.PolizaCristalesData
import mx.dalnetix.mobile.customer.ws.auto.reportes.ReporteCristalesRequest
import mx.dalnetix.mobile.customer.ws.auto.reportes.ReporteCristalesResponse
import mx.dalnetix.mobile.customer.ws.auto.reportes.TelefonoCristalesData
import mx.dalnetix.mobile.maps.dao.JsonDocument
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.mobile.ws.dto.proveedores.Cristalera
import mx.dalnetix.myaxa.myaxacore.siniestros.vo.ConsultaSiniestrosRequest
import mx.dalnetix.myaxa.myaxacore.siniestros.vo.ConsultaSiniestrosResponse
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro
import mx.dalnetix.prestadoresaxa.services.ws.methods.ObtenerCalificacionClienteRequest
import mx.dalnetix.prestadoresaxa.services.ws.methods.ObtenerCalificacionClienteResponse
import mx.dalnetix.prestadoresaxa.services.ws.objects.Parametro
import session.SessionManager

class ClaimsTracking {

    /**
     * The saved flag in onClaimsResponse is true when "FechaSini" was missing, could not be read,
     * or differed from today's date, policy or item. It is false when all three matched, when the
     * stored value could not be split, or when the user is temporary.
     */
    interface ClaimsListener {
        fun onPreExecute()
        fun onClaimsError()
        fun onClaimsResponse(siniestros: ArrayList<Siniestro>, saved: Boolean)
    }

    /**
     * onRankingResponse receives null when the call succeeded but no rating qualified, and
     * onRankingError is called when there is no response or the response reports failure.
     */
    interface ClaimRankingCallback {
        fun onPreExecute()
        fun onRankingResponse(ranking: ArrayList<String>?)
        fun onRankingError()
    }

    interface CristalerasListener {
        fun onPreExecute()
        fun onCristalerasOk(cristaleras: ArrayList<Cristalera>)
        fun onError()
    }

    /**
     * onError receives null when the report could not be sent or parsed, and otherwise receives
     * the server's failure description, which may also be null.
     */
    interface CristalReporteListener {
        fun onPreExecute()
        fun onReporteOk(numero: String)
        fun onError(descripcion: String?)
    }

    /**
     * Calls listaSiniestros off the main thread. Any strings passed to execute are ignored,
     * because the policy and item come from the constructor.
     */
    private class ClaimsAsync internal constructor(
            val context: Context, val poliza: String, val inciso: String, val callback: ClaimsListener?
    ) : AsyncTask<String, Void, List<Siniestro>>() {

        override fun onPreExecute() {
            super.onPreExecute()
            callback?.onPreExecute()
        }

        override fun doInBackground(vararg strings: String): List<Siniestro>? {
            return ClaimsTracking().listaSiniestros(context, poliza, inciso)
        }

        override fun onPostExecute(siniestros: List<Siniestro>?) {
            super.onPostExecute(siniestros)
            callback?.run {
                // A null list covers a missing body, an unsuccessful server callback and a failed
                // cache write, and every one of these ends in onClaimsError.
                if (siniestros != null) {
                    var save = false
                    // Temporary users skip the attribute bookkeeping, so save stays false and
                    // "FechaSini" is left untouched.
                    if (Utilities.isUserTemp()) {
                        // do nothing
                    } else {
                        val current = SimpleDateFormat("yyyy-MM-dd",
                                AppConstants.LOCALE_MEXICO).format(Calendar.getInstance().time)
                        try {
                            val obj = AtributosWS.getMyAttributes(context)
                            if (obj.has("FechaSini")) {
                                try {
                                    val fechaPolizaInciso = obj.get("FechaSini") as String
                                    // Splits the stored "fecha:poliza:inciso" value. dropLastWhile
                                    // removes trailing empty pieces, so a stored value such as
                                    // "<date>:123:" yields only two parts. Reading fpi[2] then
                                    // throws, the inner catch logs it, and save stays false.
                                    val fpi = fechaPolizaInciso.split(":".toRegex())
                                            .dropLastWhile { it.isEmpty() }
                                            .toTypedArray()
                                    val fecha = fpi[0]
                                    val p = fpi[1]
                                    val i = fpi[2]
                                    // When the same policy and item are looked up again on the
                                    // same day, nothing changes and save stays false. Any change
                                    // of date, policy or item rewrites the attribute and marks the
                                    // lookup as new.
                                    if (fecha != current || p != poliza || i != inciso) {
                                        if (context != null) {
                                            val value = String.format("%1\$s:%2\$s:%3\$s", current, poliza, inciso)
                                            AtributosWS.saveUpdate1(context, "FechaSini", value)
                                        }
                                        save = true
                                    }
                                } catch (e: Exception) {
                                    Log.e(ClaimsAsync::class.java.simpleName, "An error occurred", e)
                                }

                            } else {
                                // No attribute is stored yet, so this counts as a first lookup and
                                // the current key is written.
                                save = true
                                if (context != null) {
                                    val value = String.format("%1\$s:%2\$s:%3\$s", current, poliza, inciso)
                                    AtributosWS.saveUpdate1(context, "FechaSini", value)
                                }
                            }
                        } catch (e: Exception) {
                            // If the attributes cannot be read at all, the lookup is treated as
                            // new and "FechaSini" is overwritten.
                            Log.e(ClaimsAsync::class.java.simpleName, "An error occurred", e)
                            save = true
                            if (context != null) {
                                val value = String.format("%1\$s:%2\$s:%3\$s", current, poliza, inciso)
                                AtributosWS.saveUpdate1(context, "FechaSini", value)
                            }
                        }
                    }
                    callback.onClaimsResponse(ArrayList(siniestros), save)
                } else {
                    callback.onClaimsError()
                }

            }
        }

    }

    private class ClaimsRanking internal constructor(
            val context: Context, val listaSiniestros: ArrayList<Siniestro>, val callback: ClaimRankingCallback
    ) : AsyncTask<String, Void, ObtenerCalificacionClienteResponse>() {

        /**
         * This request is filled in onPreExecute and read in doInBackground. AsyncTask always runs
         * onPreExecute first, so the parameters are in place before the call is sent.
         */
        private val request: ObtenerCalificacionClienteRequest = ObtenerCalificacionClienteRequest()

        override fun onPreExecute() {
            super.onPreExecute()
            callback?.onPreExecute()
            listaSiniestros?.run {
                val user = SessionManager.getInstance().user
                val parametros: ArrayList<Parametro> = ArrayList()
                // Builds one Parametro per claim, with type "AJUSTADOR", the session user's
                // personaId parsed as an int, and the claim number as the event.
                for (siniestro in listaSiniestros) {
                    var mParam: Parametro? = null
                    try {
                        mParam = Parametro()
                        mParam.tipoPrestador = "AJUSTADOR"
                        mParam.idUsuarioAxa = Integer.parseInt(user.personaId)
                        mParam.evento = siniestro.numeroSiniestro
                    } catch (e: Exception) {
                        Log.e(ClaimsRanking::class.java.simpleName, "An error occurred", e)
                    }
                    if (mParam != null) {
                        parametros.add(mParam)
                    }
                }
                // For an empty claim list, parametro is left unset, but the request is still sent
                // in doInBackground.
                if (!parametros.isEmpty()) {
                    request.parametro = parametros
                }
            }
        }

        override fun doInBackground(vararg voids: String): ObtenerCalificacionClienteResponse? {
            return request?.run {
                RankingAjustadorWS.RankingValidate(this)
            }
        }

        override fun onPostExecute(response: ObtenerCalificacionClienteResponse?) {
            super.onPostExecute(response)
            callback?.run {
                if (response == null) {
                    onRankingError()
                } else {
                    // Only ratings that exist and carry code "RP-001" are kept. Each is formatted
                    // as nombre:tipo:evento:idUsuario, for example "Name:AJUSTADOR:S1:45".
                    if (response.callback.success) {
                        val ranking = ArrayList<String>()
                        var hayCalificacion = false
                        for (calificacion in response.calificaciones) {
                            if (calificacion.existeCalificacion && "RP-001" == calificacion.calificacionCode) {
                                hayCalificacion = true
                                ranking.add(String.format("%1\$s:%2\$s:%3\$s:%4\$s",
                                        calificacion.nombrePrestador,
                                        calificacion.parametro.tipoPrestador,
                                        calificacion.parametro.evento,
                                        calificacion.parametro.idUsuarioAxa))
                            }
                        }
                        // Passes null instead of an empty list when nothing qualified, so the
                        // listener can tell "no ratings" apart from an error.
                        if (hayCalificacion) {
                            onRankingResponse(ranking)
                        } else {
                            onRankingResponse(null)
                        }
                    } else {
                        onRankingError()
                    }
                }
            }
        }

    }

    private class CristalerasAsync constructor(
            val context: Context, val callback: CristalerasListener
    ) : AsyncTask<Void, Void, ArrayList<Cristalera>>() {

        override fun onPreExecute() {
            super.onPreExecute()
            callback?.onPreExecute()
        }

        /**
         * Copies the shop list into a new ArrayList. Any exception is logged and turned into null,
         * which onPostExecute reports as onError.
         */
        override fun doInBackground(vararg voids: Void): ArrayList<Cristalera>? {
            try {
                val response = Cristaleras(context).getCristaleras(context)
                val cristaleras = ArrayList<Cristalera>()
                cristaleras.addAll(response)
                return cristaleras
            } catch (e: Exception) {
                Log.e(TAG, "Error", e)
            }

            return null
        }

        /**
         * Exactly one listener method fires: onCristalerasOk for a non-null list, even an empty
         * one, or onError for null.
         */
        override fun onPostExecute(response: ArrayList<Cristalera>?) {
            super.onPostExecute(response)
            response?.run {
                callback?.onCristalerasOk(this)
            }
            if (response == null) {
                callback?.onError()
            }
        }

    }

    private class ReporteCristalesAsync constructor(
            val cristales: ArrayList<CristalTipo>, val blindado: Boolean,
            val cristalera: Cristalera, val callback: CristalReporteListener
    ) : AsyncTask<String, Void, ReporteCristalesResponse>() {

        override fun onPreExecute() {
            super.onPreExecute()
            callback.onPreExecute()
        }

        /**
         * The indexes into params depend on the order used by enviarSolicitudCristales: poliza,
         * inciso, fecha, telefono, tipoTelefono.
         */
        override fun doInBackground(vararg params: String): ReporteCristalesResponse? {
            try {
                val request = ReporteCristalesRequest()

                // Servicio
                val servicio = CristaleraData()
                servicio.idCristalera = cristalera.idsucursal
                servicio.rfc = cristalera.rfc
                servicio.servicios = arrayListOf()
                // Adds one service entry per selected glass type. Each entry carries that glass's
                // clave and the same armored flag.
                cristales.forEach { cristal ->
                    servicio.servicios.add(CristaleraServicioData(blindado, cristal.clave))
                }
                request.servicio = servicio

                // Contacto
                val user = SessionManager.getInstance().user
                // The contact data comes from the session user, with a single phone entry built
                // from params[3] as the number and params[4] as its type.
                val mContacto = ContactoCristalesData(
                    user.correoElectronico, user.nombre, user.apellidoPaterno, user.apellidoMaterno,
                    listOf(TelefonoCristalesData(params[3], params[4]))
                )
                request.contacto = mContacto

                // Poliza
                request.poliza = PolizaCristalesData(params[0], params[1])

                // Fecha
                request.fecha = params[2]

                // Serializes the request with Gson, posts it and parses the reply. Any exception
                // along the way is logged and the task returns null.
                val respuestaString = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xnsnjxywtx4hwnxyfqjx4fqyf", 5), Gson().toJson(request), true, true)
                return Gson().fromJson(respuestaString, ReporteCristalesResponse::class.java)
            } catch (e: Exception) {
                Log.e(TAG, "Error", e)
            }

            return null
        }

        override fun onPostExecute(response: ReporteCristalesResponse?) {
            super.onPostExecute(response)
            if (response == null) {
                callback.onError(null)
            } else {
                // Success requires both a callback object and isSuccess true. In that case the
                // claim number from claimData is handed to onReporteOk.
                if (response.callback?.isSuccess == true) {
                    callback.onReporteOk(response.claimData!!.claimNumber!!)
                } else {
                    callback.onError(response.callback?.description)
                }
            }
        }

    }

    /**
     * Requests the claims of one policy item over a window that runs from five years ago to
     * tomorrow. For example, on the 10th of a month in year Y, the window runs from the 10th in
     * Y-5 to the 11th of the current month. The method blocks on the network, so it belongs on a
     * background thread, as ClaimsAsync runs it.
     */
    fun listaSiniestros(context: Context, poliza: String, inciso: String): List<Siniestro>? {
        val siniestros = ArrayList<Siniestro>()
        val calendar = Calendar.getInstance()
        val calendarHoy = Calendar.getInstance()
        // Both dates are formatted as yyyy-MM-dd with the device's default locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        calendar.add(Calendar.YEAR, -5)
        calendarHoy.add(Calendar.DAY_OF_MONTH, +1)
        val request = ConsultaSiniestrosRequest(
                poliza, inciso, sdf.format(calendar.time), sdf.format(calendarHoy.time)
        )
        val out = Gson().toJson(request)
        val `in` = WebServiceCommunication
                .sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xnsnjxywtx4htsxzqyf", 5), out, true, true)
        // A null body, a null parse result or an unsuccessful server callback all fall through to
        // return null.
        if (`in` != null) {
            val response = Gson().fromJson(`in`, ConsultaSiniestrosResponse::class.java)
            if (response != null && response.callback.isSuccess) {
                try {
                    // Caches the raw JSON under a key built from the policy and item, for example
                    // "Siniestros_123_1" for policy 123, item 1. If this write throws, the parsed
                    // claims are discarded and the method returns null.
                    JsonDocumentDao.getInstance(context)
                            .saveUpdate(JsonDocument("Siniestros_" + poliza + "_" + inciso, `in`))
                    siniestros.addAll(response.siniestros)
                    return siniestros
                } catch (e: Exception) {
                    // Do nothing
                }
            }
        }
        return null
    }

    companion object {

        /**
         * Tag used by the shop-list and glass-report tasks when they log errors.
         */
        private val TAG = ClaimsTracking::class.java.simpleName

        /**
         * AsyncTask requires execute to be called on the main thread, so every starter here must
         * be called from it.
         */
        fun listaSiniestrosAsync(context: Context, poliza: String, inciso: String, callback: ClaimsListener) {
            ClaimsAsync(context, poliza, inciso, callback).execute()
        }

        fun claimRanking(context: Context, listaSiniestros: ArrayList<Siniestro>, callback: ClaimRankingCallback) {
            ClaimsRanking(context, listaSiniestros, callback).execute()
        }

        fun getCristaleras(context: Context, callback: CristalerasListener) {
            CristalerasAsync(context, callback).execute()
        }

        /**
         * Passes the policy, item, date and phone details as execute params in the fixed order
         * ReporteCristalesAsync reads them. The glass list, armored flag and shop go through the
         * constructor.
         */
        fun enviarSolicitudCristales(poliza: String, inciso: String, fecha: String, telefono: String, tipoTelefono: String,
                                     cristales: ArrayList<CristalTipo>, blindado: Boolean, cristalera: Cristalera,
                                     callback: CristalReporteListener) {
            ReporteCristalesAsync(cristales, blindado, cristalera, callback).execute(poliza, inciso, fecha, telefono, tipoTelefono)
        }

    }

}
