package mx.dalnetix.mobile.customer.activities

import mx.dalnetix.mobile.customer.ws.login.UsuarioUtils
import mx.dalnetix.myaxa.myaxacore.consultabup.vo.ConsultaPersonaResponse

/**
 * Personal data is requested after products load, but both the result and any error are ignored.
 */
class PersonalDataCallback : UsuarioUtils.DatosPersonalesCallback {
    override fun onError(code: String?, message: String?) {
        // No se muestra un mensaje de error
    }

    override fun onPreExecute() {
        // No se muestra un mensaje al usuario
    }

    override fun onComplete(datosPersonales: ConsultaPersonaResponse) {
    }

}
