/*
 * Loads a stored policy detail document, publishes it and its first insured person's name as
 * LiveData, then asks the base class to build a QR code for the policy. getDetail(policy, clause)
 * runs in the view model's coroutine scope, and observers read results through the two getter
 * methods. Both token callbacks are overridden to do nothing.
 */
package app.policy

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.myaxa.myaxacore.ws.vida.Response
import app.viewmodel.BarcodeViewModel

class PolicyDetailViewModel(application: Application) : BarcodeViewModel(application) {

    private val detail: MutableLiveData<Response> = MutableLiveData()
    private val person: MutableLiveData<String> = MutableLiveData()

    fun getDetail(): MutableLiveData<Response> {
        return detail
    }

    fun getPerson(): MutableLiveData<String> {
        return person
    }

    override fun hasTokenError() {
        //No token error handling in this case.
    }

    override fun onTokenRefreshed() {
    }

    /**
     * The lookup key joins both arguments, so policy "A1" with clause "7" reads key
     * "Detalles_A1_7".
     */
    fun getDetail(policy: String, clause: String) {
        viewModelScope.launch {
            // Loads the cached policy detail document stored under the policy/clause key
            val response: Response? = try {
                JsonDocumentDao.getInstance(getApplication())
                    .getByKey("Detalles_$policy" + "_$clause")
                    .getValueObject(Response::class.java) as Response
            } catch (ex: Exception) {
                // Any failure, including a failed cast, is logged and becomes null, so nothing is
                // published and no QR code is made.
                Log.e(javaClass.simpleName, "Error", ex)
                null
            }

            if (response == null) return@launch
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            detail.value = response
            // Only index 0 is read, so asegurados must hold at least one entry.
            person.value = response.asegurados[0].nombreAsegurado
            generateQRCode("POLIZA VIDA: $policy CERTIFICADO: $clause")
        }
    }

}
