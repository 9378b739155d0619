/*
 * Loads a stored policy detail for one insured person and publishes it together with that person's
 * full name and a QR code text built from the policy and clause.
 */
package claims2

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.myaxa.myaxacore.gmm.model.AseguradoGmm
import mx.dalnetix.myaxa.myaxacore.gmm.model.PolizaAseguradosGmm
import app.viewmodel.BarcodeViewModel

class GmmDetailViewModel(application: Application) : BarcodeViewModel(application) {

    val detail = MutableLiveData<PolizaAseguradosGmm>()
    val person = MutableLiveData<String>()

    fun getDetail(policy: String, clause: String, insured: AseguradoGmm) {
        viewModelScope.launch {

            // The key joins policy and clause, so policy 123 and clause 01 read Detalles_123_01.
            // Any failure is logged and yields null, which leaves detail unchanged while the name
            // and QR code are still produced.
            val data = try {
                JsonDocumentDao.getInstance(getApplication<Application>())
                    .getByKey("Detalles_${policy}_${clause}")
                    .getValueObject(PolizaAseguradosGmm::class.java) as PolizaAseguradosGmm
            } catch (e: Exception) {
                Log.e(this.javaClass.simpleName, "Error", e)
                null
            }

            if (data != null) detail.value = data
            person.value = "${insured.nombre} ${insured.getaPaterno()} ${insured.getaMaterno()}"
            generateQRCode("POLIZA SALUD: $policy CERTIFICADO: $clause")
        }
    }

    override fun onTokenRefreshed() {
    }

    override fun hasTokenError() {

    }
}
