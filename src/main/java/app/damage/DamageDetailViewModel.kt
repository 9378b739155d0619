/*
 * getDetail does its fetch on the IO dispatcher inside viewModelScope and writes the LiveData back
 * on the main thread; loading is set before the fetch and cleared after it, whatever the outcome.
 * The service is called only when there is a network connection, and the JSON copy stored under
 * the policy-and-clause key is the fallback. getCorporateDetail runs on its own and does not touch
 * loading.
 */
package app.damage

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.loading.TokenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.customer.util.ConnectionUtil
import mx.dalnetix.mobile.customer.util.PolicyHelper
import mx.dalnetix.mobile.customer.ws.HogarDetalleWs
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.myaxa.myaxacore.ws.corporate.vo.RelacionSocioComercial

/**
 * View model of the home (daños) policy card of the new-style detail: the policy detail (from the
 * service, else the local copy), the colour of its status and the corporate relation.
 */
class DamageDetailViewModel(application: Application) : TokenViewModel(application) {

    /**
     * Set only when some source gave a detail, so after a total failure it keeps whatever value it
     * held before.
     */
    val detail = MutableLiveData<DetalleHogarEntity>()
    // The layout reads the colour as soon as it binds, before the detail arrives: the unknown status colour until then.
    val statusColor = MutableLiveData<Int>(R.color.estatusnegro)
    val corporateDetail = MutableLiveData<RelacionSocioComercial>()

    fun getDetail(policy: String, clause: String) {
        loading.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val remote = if (ConnectionUtil.isNetworkConnected(getApplication())) HogarDetalleWs().get(policy, clause, getApplication()) else null
                // The local copy is also read when the device is online but the service returns
                // null.
                remote ?: try {
                    // For example, policy "123" with clause "A" reads the key "Detalles_123_A".
                    // Any exception here, such as a missing entry or a failed cast, becomes null.
                    JsonDocumentDao.getInstance(getApplication<Application>()).getByKey("Detalles_${policy}_$clause")
                        .getValueObject(DetalleHogarEntity::class.java) as DetalleHogarEntity
                } catch (e: Exception) {
                    Log.e(this.javaClass.simpleName, "Error", e)
                    null
                }
            }
            // Cleared before the null check, so a load that fails on both sources still clears
            // loading.
            loading.value = false
            if (result != null) {
                // The status is upper-cased before matching, so "Vigente" gives green while null
                // or any unlisted text gives black. The colour is set before the detail, so an
                // observer of detail already sees the matching colour.
                statusColor.value = statusColor(result.detallePoliza?.estatusVigencia)
                detail.value = result
            }
        }
    }

    fun getCorporateDetail(type: String, policy: String, clause: String) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { PolicyHelper.obtenerDetalleCorporate(getApplication(), policy, clause, type) }
            // Posted even when the result is null, unlike detail.
            corporateDetail.value = result
        }
    }

    // Same colours as the status label of the old-style home detail (HogarDetailFragment).
    private fun statusColor(status: String?): Int = when (status?.uppercase()) {
        "CANCELADA", "VENCIDA" -> R.color.estatusrojo
        "EN VIGOR", "VIGENTE" -> R.color.estatusverde
        "POR INICIAR" -> R.color.estatusamarillo
        else -> R.color.estatusnegro
    }

    override fun onTokenRefreshed() {
    }

    override fun hasTokenError() {
    }
}
