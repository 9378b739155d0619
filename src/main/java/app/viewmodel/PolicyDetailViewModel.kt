/*
 * Loads the data behind the policy detail screen: the menu items, the corporate detail, the side
 * menu and an agent's data, each published through its own LiveData. The work runs in
 * viewModelScope coroutines that call PolicyHelper, the stored JSON documents or AgenteWs, with
 * loading set around getList and getAgentData. For "hogar" policies, getList also records agentId
 * from the stored detail document.
 */
package app.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.loading.TokenViewModel
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import mx.dalnetix.mobile.customer.util.PolicyHelper
import mx.dalnetix.mobile.customer.util.ent.DrawerMenuItem
import mx.dalnetix.mobile.customer.util.ent.MenuDetallePolizaItem
import mx.dalnetix.mobile.customer.ws.AgenteWs
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao

class PolicyDetailViewModel(application: Application) : TokenViewModel(application) {

    val items = MutableLiveData<ArrayList<MenuDetallePolizaItem>>()
    val agentData = MutableLiveData<Any>()
    val corporateDetail = MutableLiveData<Any>()
    /**
     * Only getList assigns this, for "hogar" and only when the detail document reads. Until then,
     * reading it throws.
     */
    lateinit var agentId:String

    fun getList(type:String, policy:String, clause:String) {
        loading.value = true
        viewModelScope.launch {
            val result = PolicyHelper.obtenerMenuDetallePoliza(getApplication(), type, policy)
            // A null menu becomes an empty list, so observers always get a value.
            items.value = result?: ArrayList()
            corporateDetail.value = PolicyHelper.obtenerDetalleCorporate(getApplication(), policy, clause, type)
            if(type == "hogar"){
                try {
                    val obj = JsonDocumentDao.getInstance(getApplication()).getByKey("Detalles_${policy}_$clause").getValueObject(DetalleHogarEntity::class.java) as DetalleHogarEntity
                    agentId = obj.agente?.numeroAgente.toString()
                } catch (e:Exception) {
                    Log.e(this.javaClass.simpleName, "Error",e)
                }

            }
            loading.value = false
        }

    }

    /**
     * Side-menu (transversal) items of the policy detail for a line of business; an unknown menu
     * gives an empty list.
     */
    val transversalItems = MutableLiveData<ArrayList<DrawerMenuItem>>()

    fun getTransversalMenuitems(policy: String, type: String) {
        viewModelScope.launch {
            transversalItems.value = PolicyHelper.obtenerMenuTransversalDetalle(getApplication(), type, policy) ?: ArrayList()
        }
    }

    override fun onTokenRefreshed() {

    }

    override fun hasTokenError() {

    }

    fun getAgentData(agentNumber:String){
        loading.value = true
        viewModelScope.launch {
            // The number is parsed as a double and padded to eight digits, so "1234" becomes
            // "AGT00001234". Non-numeric text throws before the call is made.
            val result = AgenteWs().get("AGT"+ DecimalFormat("00000000").format(agentNumber.toDouble()), getApplication())
            // A null reply leaves the previous agent data in place.
            if(result != null){
                agentData.value = result
            }
            loading.value = false
        }
    }
}
