/*
 * Loads an auto policy detail from the local JSON document store, then publishes it and the
 * insured's full name. It passes a QR text built from policy and inciso to the inherited barcode
 * generation. The token callbacks are empty, since nothing here waits for a token.
 */
package app.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.myaxa.myaxacore.ws.autos.Policy

/**
 * View model of the front of the car ID card: reads the cached auto policy detail, the insured's
 * name and the QR code of the policy (twin of GmmDetailViewModel and PolicyDetailViewModel).
 */
class CarIdCardViewModel(application: Application) : BarcodeViewModel(application) {

    val detail = MutableLiveData<Policy>()
    val person = MutableLiveData<String>()

    /**
     * Reads the cached policy detail stored under "Detalles_<policy>_<clause>".
     */
    fun getDetail(policy: String, clause: String) {
        viewModelScope.launch {
            // Any exception from the lookup or the cast is logged and stops the load, leaving the
            // LiveData unchanged.
            val data = try {
                JsonDocumentDao.getInstance(getApplication<Application>())
                    .getByKey("Detalles_${policy}_${clause}")
                    .getValueObject(Policy::class.java) as Policy
            } catch (e: Exception) {
                Log.e(this.javaClass.simpleName, "Error", e)
                null
            } ?: return@launch

            detail.value = data
            val persona = data.personas?.asegurado?.persona
            // Null parts are skipped; for example, nombre "X", apPaterno "Y" and a null apMaterno
            // give "X Y". With no person at all, the name is null.
            person.value = if (persona == null) null
                else listOfNotNull(persona.nombre, persona.apPaterno, persona.apMaterno).joinToString(" ")
            // For example, policy 55 and clause 2 give "POLIZA AUTO: 55 INCISO: 2".
            generateQRCode("POLIZA AUTO: $policy INCISO: $clause")
        }
    }

    override fun onTokenRefreshed() {
    }

    override fun hasTokenError() {
    }
}
