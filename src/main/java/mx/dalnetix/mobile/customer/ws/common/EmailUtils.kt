/*
 * Sends an email request to a remote service, optionally attaching local files encoded as Base64
 * strings. sendEmail is a coroutine that does the work on Dispatchers.IO and returns the parsed
 * Callback. The two enviarEmailGenerico overloads instead start an AsyncTask and report through
 * EmailCallback. Every path serializes the EmailRequest with Gson, posts it through
 * WebServiceCommunication.sendStringGetString to an address produced by SCC.decrypt, and turns the
 * reply into a Callback with parseCallback. When a document list is given, the built attachment
 * list replaces the caller's EmailRequest.files, so the request object is modified.
 */
package mx.dalnetix.mobile.customer.ws.common

import android.content.Context
import android.os.AsyncTask
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mx.dalnetix.mobile.customer.util.DocumentHelper
import mx.dalnetix.mobile.myaxarest.util.SCC
import mx.dalnetix.mobile.customer.util.adapter.DocumentoEnt
import mx.dalnetix.mobile.customer.util.adapter.TipoDocumentacion
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication
import mx.dalnetix.mobile.model.salud.services.DocumentFiles
import mx.dalnetix.myaxa.myaxacore.commons.Callback
import mx.dalnetix.myaxa.myaxacore.commons.EmailRequest
import mx.dalnetix.myaxa.myaxacore.commons.FileVo

class EmailUtils {

    companion object {


        /**
         * Attachments come from the inner documents of each TipoDocumentacion and are named by
         * nombre alone; the outcome arrives through the callback, not as a return value.
         */
        fun enviarEmailGenerico(context: Context, emailRequest: EmailRequest, listaDocumentos: ArrayList<TipoDocumentacion>?,  callback: EmailCallback) {
            val email = EmailAsync(context, emailRequest, listaDocumentos, callback)
            email.execute()
        }

        /**
         * The whole body runs on Dispatchers.IO. It returns null when the reply does not parse;
         * exceptions thrown while reading files or posting are not caught here and reach the
         * caller.
         */
        suspend fun sendEmail(emailRequest: EmailRequest, listaDocumentos: List<DocumentFiles>?): Callback? {
            val callback:Callback? = withContext(Dispatchers.IO) {
                listaDocumentos?.let {
                    val listaFiles = arrayListOf<FileVo>()
                    listaDocumentos.forEach { documentos ->
                        documentos.files.forEach { file ->
                            val fileVo = FileVo()
                            // The group name and file name are joined with an underscore; for
                            // example, group "ID" and file "front.jpg" give "ID_front.jpg".
                            fileVo.fileName = "${documentos.name}_${file.name}"
                            fileVo.file = DocumentHelper.getStringBase64(file.path)
                            listaFiles.add(fileVo)
                        }
                    }
                    // A non-null but empty list still replaces any existing files with an empty
                    // list; a null list leaves the request's files untouched.
                    emailRequest.files = listaFiles
                }

                val JSON_SERVER = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4rfnq4xjsiRfnqJshtiji", 5)
                var respuestaServicio:String?


                val msgInicialJson = Gson().toJson(emailRequest)
                // This call blocks the IO thread until the reply string arrives; a null reply goes
                // straight to parseCallback.
                respuestaServicio = WebServiceCommunication.sendStringGetString(JSON_SERVER, msgInicialJson, true, true, null)


                parseCallback(respuestaServicio)
            }
            return callback
        }

        /**
         * Gson yields null for null or empty input, and any parse exception is also mapped to
         * null. Callers therefore cannot tell a missing reply from a malformed one.
         */
        private fun parseCallback(reply: String?): Callback? =
            try {
                Gson().fromJson<Callback>(reply, Callback::class.java)
            } catch (ex: Exception) {
                null
            }

        /**
         * This overload takes a flat DocumentoEnt list, and each attachment is named tipo_nombre.
         */
        fun enviarEmailGenerico(emailRequest: EmailRequest, listaDocumentos: List<DocumentoEnt>?,  callback: EmailCallback) {
            val email = EmailAsync2(emailRequest, listaDocumentos, callback)
            email.execute()
        }
    }

    /**
     * onPreExecute fires on the main thread before the background work. Afterwards, exactly one of
     * onComplete or onError follows. onError receives null when nothing was returned or the reply
     * did not parse, and receives the service's descriptionError otherwise.
     */
    interface EmailCallback {
        fun onPreExecute()
        fun onComplete()
        fun onError(mensajeError: String?)
    }

    /**
     * An AsyncTask instance can run only once, so each send constructs a new EmailAsync.
     */
    private class EmailAsync(private val context: Context,  private val emailRequest: EmailRequest,  private val listaDocumentos: ArrayList<TipoDocumentacion>?,  private val callback: EmailCallback) : AsyncTask<String, Void, String>() {

        override fun onPreExecute() {
            super.onPreExecute()
            callback.onPreExecute()
        }

        /**
         * Every exception, including a failure while reading a file, is turned into null so that
         * onPostExecute reports onError(null).
         */
        override fun doInBackground(vararg args: String): String? {
            return try {
                listaDocumentos?.let {
                    val listaFiles = arrayListOf<FileVo>()
                    listaDocumentos.forEach { tipoDoc ->
                        if (tipoDoc.listaDocumentos != null && tipoDoc.listaDocumentos.size > 0) {
                            tipoDoc.listaDocumentos.forEach { doc ->
                                val fileVo = FileVo()
                                fileVo.fileName = "${doc.nombre}"
                                fileVo.file = DocumentHelper.getStringBase64(doc.ruta)
                                listaFiles.add(fileVo)
                            }
                        }
                    }
                    emailRequest.files = listaFiles
                }

                val JSON_SERVER = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4rfnq4xjsiRfnqJshtiji", 5)
                val msgInicialJson = Gson().toJson(emailRequest)
                WebServiceCommunication.sendStringGetString(JSON_SERVER, msgInicialJson, true, true, null)
            } catch (e: Exception) {
                null
            }

        }

        /**
         * This runs on the main thread, so the EmailCallback methods are invoked there.
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)

            if (result == null) {
                callback.onError(null)
                return
            }

            // As in sendEmail, a malformed or empty reply parses to null and is reported as
            // onError(null).
            val callback = parseCallback(result)
            if (callback == null) {
                this.callback.onError(null)
                return
            }

            // The service's isSuccess flag alone decides between completion and an error carrying
            // its descriptionError.
            if (callback.isSuccess) {
                this.callback.onComplete()
            } else {
                this.callback.onError(callback.descriptionError)
            }
        }
    }

    /**
     * This task needs no Context; otherwise it follows the same lifecycle as EmailAsync.
     */
    private class EmailAsync2(val emailRequest: EmailRequest, val listaDocumentos: List<DocumentoEnt>?, val callback: EmailCallback) : AsyncTask<String, Void, String>() {

        override fun onPreExecute() {
            super.onPreExecute()
            callback.onPreExecute()
        }

        override fun doInBackground(vararg args: String): String? {
            return try {
                listaDocumentos?.let {
                    val listaFiles = arrayListOf<FileVo>()
                    listaDocumentos.forEach { doc ->
                        val fileVo = FileVo()
                        // For example, tipo "ID" and nombre "scan.pdf" produce the attachment name
                        // "ID_scan.pdf".
                        fileVo.fileName = "${doc.tipo}_${doc.nombre}"
                        fileVo.file = DocumentHelper.getStringBase64(doc.ruta)
                        listaFiles.add(fileVo)
                    }
                    emailRequest.files = listaFiles
                }

                val JSON_SERVER = SCC.decrypt("myyux?44r~f}f3htr3r}4R~F}fXjw{nhjx4wjxy4rfnq4xjsiRfnqJshtiji", 5)
                val msgInicialJson = Gson().toJson(emailRequest)
                WebServiceCommunication.sendStringGetString(JSON_SERVER, msgInicialJson, true, true, null)
            } catch (e: Exception) {
                null
            }

        }

        /**
         * The reply maps to callbacks exactly as in EmailAsync: null or unparseable gives
         * onError(null), otherwise isSuccess selects the outcome.
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)

            if (result == null) {
                callback.onError(null)
                return
            }

            val callback = parseCallback(result)
            if (callback == null) {
                this.callback.onError(null)
                return
            }

            if (callback.isSuccess) {
                this.callback.onComplete()
            } else {
                this.callback.onError(callback.descriptionError)
            }
        }
    }


}
