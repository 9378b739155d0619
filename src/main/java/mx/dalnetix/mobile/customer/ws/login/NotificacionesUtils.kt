/*
 * Keeps push-notification registration state in one private SharedPreferences file and builds the
 * registration request for a web service. actualizarVersionPush compares the stored
 * "notificaciones_push_version" with Remote Config. registrarTokenLocal stores the token, the app
 * versionCode and the current remote version, so that comparison stays false until the remote
 * value rises again. primerLogin compares the stored idUsuario with the given one, and
 * registrarUsuarioPrimeraVez stores it. RegistrarPushAsync reads cached product and personal-data
 * documents, posts a PushRequest as JSON and reports the outcome through RegistrarPushCallback.
 */
package mx.dalnetix.mobile.customer.ws.login

import android.content.Context
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.util.Log

import com.google.gson.Gson

import java.util.AbstractMap

import mx.dalnetix.mobile.customer.util.AppConstants
import mx.dalnetix.mobile.customer.util.FirebaseConfigHelper
import mx.dalnetix.mobile.myaxarest.util.SCC
import mx.dalnetix.mobile.customer.ws.WebServiceCommunication
import mx.dalnetix.mobile.customer.ws.common.BaseCallback
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.mobile.ws.dto.bup.products.CustomerProducts
import mx.dalnetix.myaxa.myaxacore.adlds.vo.UserVo
import mx.dalnetix.myaxa.myaxacore.ws.bup.ConsultaResponse

class NotificacionesUtils {
    private val PROPERTY_REG_ID = "registration_id"
    private val PROPERTY_APP_VERSION = "appVersion"
    private val ID_USUARIO = "idUsuario"


    /**
     * Reads versionCode of this app's own package and rethrows NameNotFoundException as
     * RuntimeException; inside registrarTokenLocal that lands in its catch before edit(), so
     * nothing is saved.
     */
    private fun getAppVersion(context: Context): Int {
        try {
            val packageInfo = context.packageManager
                    .getPackageInfo(context.packageName, 0)
            return packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("Could not get package name: $e")
        }

    }


    // Verificamos si cambió la versión de notificaciones push en Remote Config
    fun actualizarVersionPush(context: Context): Boolean {
        try {
            val sharedPreferences = context.getSharedPreferences(AppConstants.DataKeys.PREF_PUSH_NOTIFICACIONS, Context.MODE_PRIVATE)
            val PROPERTY_APP_PUSH_VERSION = "notificaciones_push_version"
            // The default 1L makes a device with nothing stored count as version 1: a remote value
            // of 2 returns true, while 1 or 0 returns false.
            val appPushVersion = sharedPreferences.getLong(PROPERTY_APP_PUSH_VERSION, 1L)
            val firebaseConfig = FirebaseConfigHelper.getFirebaseRemoteConfig()
            if (firebaseConfig.getLong(PROPERTY_APP_PUSH_VERSION) > appPushVersion) {
                return true
            }
        } catch (e: Exception) {
            // Any failure, including a Remote Config lookup error, is logged and reported as "no
            // change" (false).
            Log.e(NotificacionesUtils::class.java.simpleName, "Error", e)
        }
        return false
    }

    // Sabemos si es primer login
    fun primerLogin(context: Context, idUsuario: String): Boolean {
        try {
            val sharedPreferences = context.getSharedPreferences(AppConstants.DataKeys.PREF_PUSH_NOTIFICACIONS, Context.MODE_PRIVATE)
            // With the "" default, a device that never stored an id returns true for any non-empty
            // idUsuario; the same stored id returns false.
            val prevIdUsuario = sharedPreferences.getString(ID_USUARIO, "")
            return !prevIdUsuario.equals(idUsuario)
        } catch (e: Exception) {
            Log.e(NotificacionesUtils::class.java.simpleName, "Error", e)
        }
        return false
    }

    // Guardamos los datos de versiones y token localmente
    fun registrarTokenLocal(context: Context, token: String) {
        try {
            val sharedPreferences = context.getSharedPreferences(AppConstants.DataKeys.PREF_PUSH_NOTIFICACIONS, Context.MODE_PRIVATE)
            val appVersion = getAppVersion(context)
            val editor = sharedPreferences.edit()
            editor.putString(PROPERTY_REG_ID, token)
            editor.putInt(PROPERTY_APP_VERSION, appVersion)
            // Storing the current remote value here is what makes actualizarVersionPush return
            // false afterwards. apply() writes in the background, so the three values are
            // committed together but not synchronously.
            editor.putLong("notificaciones_push_version", FirebaseConfigHelper.getFirebaseRemoteConfig().getLong("notificaciones_push_version"))
            editor.apply()
        } catch (e: Exception) {
            Log.e(NotificacionesUtils::class.java.simpleName, "Error", e)
        }

    }

    // Bandera de primer registro
    fun registrarUsuarioPrimeraVez(context: Context, idUsuario: String) {
        try {
            val sharedPreferences = context.getSharedPreferences(AppConstants.DataKeys.PREF_PUSH_NOTIFICACIONS, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // This is the only write of ID_USUARIO; after it, primerLogin with the same id returns
            // false.
            editor.putString(ID_USUARIO, idUsuario)
            editor.apply()
        } catch (e: Exception) {
            Log.e(NotificacionesUtils::class.java.simpleName, "Error", e)
        }

    }



    fun registrarTokenMyAXA(context: Context, token: String, usuario: UserVo, recibirNotificaciones: Boolean, callback: RegistrarPushCallback) {
    }

    /**
     * AsyncTask: onPreExecute notifies the callback on the UI thread, doInBackground builds and
     * sends the request using params[0] as the device token, and onPostExecute turns the response
     * into onError or onComplete.
     */
    private class RegistrarPushAsync(val context: Context, val usuario: UserVo, val recibirNotificaciones: Boolean,
                                     val callback: RegistrarPushCallback)
        : AsyncTask<String, Void, String>() {

        override fun onPreExecute() {
            super.onPreExecute()
            callback.onPreExecute()
        }

        override fun doInBackground(vararg params: String): String? {
            // The `as` casts throw if a stored document is not of the expected type, and nothing
            // in doInBackground catches that.
            val customerProducts = JsonDocumentDao.getInstance(context).getByKey("Productos").getValueObject(CustomerProducts::class.java) as CustomerProducts
            val consultaResponse = JsonDocumentDao.getInstance(context).getByKey("DatosPersonales").getValueObject(ConsultaResponse::class.java) as ConsultaResponse
            var celular = ""
            // Only the first persona's phones are searched; celular stays "" when telefonos is
            // null or no entry matches.
            if (consultaResponse.personas.persona.get(0).telefonos != null) {
                var celularEncontrado = false
                for (telefono in consultaResponse.personas.persona.get(0).telefonos.telefono) {
                    val puntoContacto = telefono.puntoContactoTelefono
                    // Entries missing tipoContacto, preferido or revision are skipped entirely.
                    if (puntoContacto.tipoContacto != null && puntoContacto.preferido != null && puntoContacto.revision != null) {
                        // The first complete "TELEFONO CELULAR" entry is kept, and the next
                        // complete entry of any type ends the loop. For [CASA, CELULAR A, CELULAR
                        // B], A is chosen and the loop breaks at B.
                        if (!celularEncontrado && puntoContacto.tipoContacto == "TELEFONO CELULAR") {
                            celular = telefono.telefono
                            celularEncontrado = true
                        } else if (celularEncontrado) {
                            break
                        }
                    }
                }
            }

            val pushRequest = PushRequest()
            pushRequest.idUsuario = usuario.personaId
            pushRequest.nombre = usuario.nombre
            pushRequest.aPaterno = usuario.apellidoPaterno
            pushRequest.aMaterno = usuario.apellidoMaterno
            pushRequest.email = usuario.correoElectronico
            pushRequest.celular = celular

            val polizaAuto = customerProducts.auto
            // Each flag is true only when that product value is non-null and non-empty.
            pushRequest.tienePolizaAuto = polizaAuto != null && !polizaAuto.isEmpty()
            val polizaSalud = customerProducts.gmm
            pushRequest.tienePolizaSalud = polizaSalud != null && !polizaSalud.isEmpty()
            val polizaHogar = customerProducts.pnc
            pushRequest.tienePolizaHogar = polizaHogar != null && !polizaHogar.isEmpty()
            val polizaVida = customerProducts.vida
            pushRequest.tienePolizaVida = polizaVida != null && !polizaVida.isEmpty()

            pushRequest.recibirNotificaciones = recibirNotificaciones

            val dispositivos = ArrayList<PushRequest.Device>()
            // A single device is sent, built from params[0]; executing with no arguments throws
            // here.
            dispositivos.add(PushRequest.Device(params[0]))
            pushRequest.dispositivos = dispositivos

            // The body is the Gson JSON of pushRequest, sent with this text/plain Content-Type
            // header.
            val headers = AbstractMap.SimpleEntry("Content-Type", "text/plain")


            return WebServiceCommunication.sendStringGetString(SCC.decrypt("myyux?44r~f}f3htr3r}4StynknhfyntsxXjw{nhjx4fun4uzxm4wjlnxyjwMfxm", 5),
                    Gson().toJson(pushRequest), true, true, headers)
        }


        override fun onPostExecute(responseData: String?) {
            super.onPostExecute(responseData)
            // Only null or the literal "{}" counts as failure and yields onError(null, null); any
            // other body, whatever it contains, yields onComplete.
            if (responseData == null || responseData == "{}") {
                callback.onError(null, null)
            } else {
                callback.onComplete()
            }
        }

    }


    /**
     * Besides onComplete for success, callers also receive onPreExecute and onError(null, null),
     * which come from BaseCallback.
     */
    interface RegistrarPushCallback : BaseCallback {
        fun onComplete()
    }

}
