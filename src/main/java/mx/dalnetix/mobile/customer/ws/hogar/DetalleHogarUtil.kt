/*
 * Runs four home-insurance service calls (policy detail, claim list, claim report, claim status)
 * on background AsyncTasks and reports each result through its own callback interface. Callers use
 * the companion functions, and each of them builds a fresh task and passes its string arguments
 * through execute, so the order of the arguments fixes the params indices. Every task calls the
 * callback's onPreExecute before the background work and picks onComplete or onError in
 * onPostExecute. The tasks share no state with each other; the claim report also reads cached
 * personal data and the session user.
 */
package mx.dalnetix.mobile.customer.ws.hogar

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import com.google.gson.Gson
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.myaxarest.util.SCC
import mx.dalnetix.mobile.customer.util.Utilities
import mx.dalnetix.mobile.customer.ws.Callback
import mx.dalnetix.mobile.customer.ws.HogarDetalleWs
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication
import mx.dalnetix.mobile.customer.ws.auto.ClaimsTracking
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.mobile.ws.dto.bup.products.Poliza
import mx.dalnetix.myaxa.myaxacore.siniestros.vo.ClaimStatusResponse
import mx.dalnetix.myaxa.myaxacore.siniestros.vo.HogarReporteSiniestroRequest
import mx.dalnetix.myaxa.myaxacore.ws.bup.ConsultaResponse
import mx.dalnetix.myaxa.myaxacore.ws.bup.PersonaType
import mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro.Siniestro
import session.ResourcePair
import session.SessionManager

class DetalleHogarUtil {
    /**
     * Expects params[0] as poliza and params[1] as inciso; any exception from the service is
     * logged and turned into a null result.
     */
    private class DetalleHogarAsync(private val context: Context,
                                    private val callback: DetalleHogarCallback) : AsyncTask<String, Void, DetalleHogarEntity>() {
        override fun onPreExecute() {
            super.onPreExecute()
            callback.onPreExecute()
        }

        override fun doInBackground(vararg params: String?): DetalleHogarEntity? {
            var result: DetalleHogarEntity? = null
            try {
                result = HogarDetalleWs().get(params[0], params[1], context)
            } catch (e: Exception) {
                Log.e(DetalleHogarAsync::class.java.simpleName, "Error", e)
            }
            return result
        }

        override fun onPostExecute(result: DetalleHogarEntity?) {
            super.onPostExecute(result)
            if (result == null) {
                // A null result covers both a caught exception and a service that returned
                // nothing, and in both cases the caller gets no description.
                callback.onError(null)
            } else {
                callback.onComplete(result)
            }
        }
    }

    /**
     * In this class onError is only ever called with null for this interface.
     */
    interface DetalleHogarCallback {
        fun onPreExecute()
        fun onComplete(detalleHogar: DetalleHogarEntity)
        fun onError(descriptionError: String?)
    }

    /**
     * Both params are forced non-null with !!, so poliza and inciso must both be supplied.
     */
    private class SiniestrosHogarAsync(private val context: Context,
                                       private val callback: SiniestrosHogarCallback) : AsyncTask<String, Void, List<Siniestro>>() {
        override fun onPreExecute() {
            super.onPreExecute()
            callback.onPreExecute()
        }

        override fun doInBackground(vararg params: String?): List<Siniestro>? {
            return ClaimsTracking().listaSiniestros(context, params[0]!!, params[1]!!)
        }


        override fun onPostExecute(result: List<Siniestro>?) {
            super.onPostExecute(result)
            if (result == null) {
                callback.onError(null)
            } else {
                // The result is cast because the callback declares java.util.ArrayList, not List.
                callback.onComplete(result as ArrayList)
            }
        }
    }

    interface SiniestrosHogarCallback {
        fun onPreExecute()
        fun onComplete(siniestros: java.util.ArrayList<Siniestro>)
        fun onError(message: String?)
    }

    companion object {
        /**
         * AsyncTask.execute must be called from the main thread, and the same applies to the other
         * companion functions.
         */
        fun getDetallePoliza(context: Context, poliza: String, inciso: String, callback: DetalleHogarCallback) {
            DetalleHogarAsync(context, callback).execute(poliza, inciso)
        }

        fun getSiniestros(context: Context, poliza: String, inciso: String, callback: SiniestrosHogarCallback) {
            SiniestrosHogarAsync(context, callback).execute(poliza, inciso)
        }

        /**
         * telefono, fecha and hora are passed in this order and read back as params[0], params[1]
         * and params[2].
         */
        fun enviarReporteSiniestro(context: Context, poliza: Poliza, detalle: DetalleHogarEntity, servicio: ResourcePair, telefono: String, fecha: String, hora: String,callack: ReporteSiniestroHogarCallback) {
            ReporteSiniestroAsync(context, poliza, detalle, servicio, callack).execute(telefono, fecha, hora)
        }

        fun getDetalleSiniestro(numeroSiniestro: String, callback:DetalleSiniestroCallback){
            DetalleSiniestroAsync(callback).execute(numeroSiniestro)
        }
    }

    interface ReporteSiniestroHogarCallback{
        fun onPreExecute()
        fun onError(response: String?)
        fun onComplete(respuesta: Callback)
    }

    /**
     * Builds a home claim report from the cached personal data, the session user, the policy and
     * the location detail, and posts it as JSON.
     */
    private class ReporteSiniestroAsync(val context: Context,
                                        val poliza: Poliza,
                                        val detalle: DetalleHogarEntity,
                                        val servicio: ResourcePair,
                                        val callback: ReporteSiniestroHogarCallback) : AsyncTask<String, Void, Callback>() {
        override fun onPreExecute() {
            super.onPreExecute()
            callback.onPreExecute()
        }
        override fun doInBackground(vararg params: String?): Callback? {
            var result: Callback? = null
            try {
                // If the "DatosPersonales" document is missing or has the wrong type, the
                // exception is caught and the caller gets onError("").
                val valueObject = JsonDocumentDao.getInstance(context).getByKey("DatosPersonales").getValueObject(ConsultaResponse::class.java)
                val response = valueObject as ConsultaResponse
                val telefonoContacto = params[0]
                val fecha = params[1]
                val hora = params[2]

                var telefonoCasa = "";
                // Keeps the first phone of the first persona whose contact type is exactly
                // "TELEFONO CASA". For example, if the list holds an office phone and then a home
                // phone, the home one is chosen, and with no match the field stays an empty
                // string.
                val listCasa = (response.personas.persona[0] as PersonaType).telefonos.telefono.filter { it.puntoContactoTelefono?.tipoContacto == "TELEFONO CASA" };
                if(!listCasa.isEmpty()) {
                    telefonoCasa = listCasa[0].telefono
                }
                var telefonoOficina = "";
                val listOficina = (response.personas.persona[0] as PersonaType).telefonos.telefono.filter { it.puntoContactoTelefono?.tipoContacto == "TELEFONO OFICINA" };
                if(!listOficina.isEmpty()) {
                    telefonoOficina = listOficina[0].telefono
                }
                val request = HogarReporteSiniestroRequest();
                request.tipoSiniestro = "hogar";
                // Any null here or in the detalle fields below throws on the !!, which ends in the
                // catch and a null result.
                request.hora = hora!!
                request.fecha = fecha!!
                request.direccionSiniestro = detalle.detalleUbicacion!!.direccionUbicacion!!;
                val user = SessionManager.getInstance().user
                // Lowercases nombre and apellidoPaterno and joins them with a space before
                // Utilities.toTitleCase, so an input of "ANA" and "LOPEZ" goes in as "ana lopez".
                request.cliente = Utilities.toTitleCase("${user.nombre.lowercase()} ${user.apellidoPaterno.lowercase()}");
                // The client's street field reuses the insured location address, the same value as
                // direccionSiniestro.
                request.calleNumeroCliente = detalle.detalleUbicacion!!.direccionUbicacion!!;
                request.ciudadCliente = detalle.detalleUbicacion!!.poblacion!!;
                request.paisCliente = "México";
                request.telefonoCasaCliente = telefonoCasa;
                request.telefonoOficinaCliente = telefonoOficina;
                request.telefonoCelularCliente = telefonoContacto!!;
                request.tipoDano= context.getString(servicio.textResource);
                request.correo = user.correoElectronico;

                // The subject is the service's text resource in parentheses, followed by the
                // app-origin label, and subject copies it so both fields match.
                request.asunto = "(${context.getString(servicio.textResource)}) ${context.getString(R.string.lblSendedFromAndroidApp)}";
                request.to = "centrodecontacto@aseguradora.example";
                request.subject = request.asunto;

                // Policy number and inciso come from the Poliza argument, while the description
                // comes from the product in the detail.
                request.getPoliza().setPoliza(poliza.poliza);
                request.getPoliza().setInciso(poliza.inciso);
                request.getPoliza().setDesc(detalle.detallePoliza!!.producto!!);

                // The endpoint is decoded at runtime by SCC.decrypt, and the JSON reply is read as
                // a Callback.
                val respuesta = WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4StynknhfhntsXnsnjxywtx2utwyqjy4wjxy4stynknhfhnts4xnsnjxywt", 5), Gson().toJson(request), true, true);
                result = Gson().fromJson(respuesta, Callback::class.java);
            } catch (e: Exception) {
                Log.e(ReporteSiniestroAsync::class.java.simpleName, "Error", e)
            }
            return result
        }

        override fun onPostExecute(result: Callback?) {
            super.onPostExecute(result)
            // A null result leads to onError with an empty string. Otherwise isSuccess chooses
            // between onComplete and onError with the service's descriptionError.
            if (result == null) {
                callback.onError("")
            } else {
                if(result.isSuccess){
                    callback.onComplete(result)
                }else{
                    callback.onError(result.descriptionError)
                }
            }
        }
    }

    /**
     * Fetches the raw status text in the background and parses it in onPostExecute on the main
     * thread.
     */
    private class DetalleSiniestroAsync(val callback: DetalleSiniestroCallback) : AsyncTask<String, Void, String>() {
        override fun onPreExecute() {
            super.onPreExecute()
            callback.onPreExecute()
        }

        override fun doInBackground(vararg params: String?): String? {
            val url = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4xnsnjxywtx4SZRJWTdXNSNJXYWT4jxyfit", 5)
            val numeroSiniestro = params[0]!!;
            // The placeholder NUMERO_SINIESTRO in the decoded URL is replaced by the claim number,
            // matched without regard to case.
            return WebServiceCommunication.getString(url.replace("NUMERO_SINIESTRO", numeroSiniestro, true), true)
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            if(null != result) {
                try {
                    val informacionSiniestro = Gson().fromJson(result, ClaimStatusResponse::class.java);
                    // A reply without a callback object throws on the !! and goes to the catch
                    // below, which reports onError(null).
                    if (informacionSiniestro.callback!!.isSuccess) {
                        callback.onComplete(informacionSiniestro)
                    } else {
                        callback.onError(informacionSiniestro.callback!!.description)
                    }
                } catch (ex: Exception) {
                    Log.e(DetalleSiniestroAsync::class.java.simpleName, "Error", ex)
                    callback.onError(null)
                }
            } else{
                // A null reply from getString is reported as onError(null), the same as a parse
                // failure.
                callback.onError(null)
            }
        }
    }

    /**
     * For this task onPreExecute comes first, then exactly one of onComplete or onError, because
     * every branch of onPostExecute calls one of them.
     */
    interface DetalleSiniestroCallback{
        fun onComplete(result: ClaimStatusResponse)
        fun onError(message: String?)
        fun onPreExecute()
    }
}
