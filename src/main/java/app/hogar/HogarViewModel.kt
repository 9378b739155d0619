/*
 * Loads a home policy detail from the local JSON document store in the view model scope. It
 * publishes the detail and its first person through LiveData, then passes a QR text built from
 * policy and clause to the inherited barcode generation. The token callbacks are empty, since the
 * load makes no network call.
 */
package app.hogar

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BarcodeViewModel
import kotlinx.coroutines.launch
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity
import mx.dalnetix.mobile.customer.ws.hogar.Persona
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao

/**
 * View model of the front of the home (daños) ID card: reads the cached home policy detail, its
 * first person and the barcode of the policy (twin of the life card's PolicyDetailViewModel).
 */
class HogarViewModel(application: Application) : BarcodeViewModel(application) {

    val detail = MutableLiveData<DetalleHogarEntity>()
    val person = MutableLiveData<Persona>()

    /**
     * Reads the cached policy detail stored under "Detalles_<policy>_<clause>".
     */
    fun getDetail(policy: String, clause: String) {
        viewModelScope.launch {
            // Any exception from the lookup or the cast is logged and ends the coroutine without
            // touching the LiveData, so observers keep their previous values.
            val data = try {
                JsonDocumentDao.getInstance(getApplication<Application>())
                    .getByKey("Detalles_${policy}_${clause}")
                    .getValueObject(DetalleHogarEntity::class.java) as DetalleHogarEntity
            } catch (e: Exception) {
                Log.e(this.javaClass.simpleName, "Error", e)
                null
            } ?: return@launch

            detail.value = data
            // Null when the detail has no person list or the list is empty.
            person.value = data.personas?.firstOrNull()
            // Runs only after the detail is published; for example, policy 123 and clause 4 encode
            // "POLIZA HOGAR: 123 UBICACION: 4".
            generateQRCode("POLIZA HOGAR: $policy UBICACION: $clause")
        }
    }

    override fun onTokenRefreshed() {
    }

    override fun hasTokenError() {
    }
}
