/*
 * Fetches the claims of one policy and publishes them through items, using the inherited loading
 * and message LiveData for progress and status. getList builds an AdvancedSearchRequest, calls the
 * API off the main thread and hands the response to onListOk on the main thread. The request is
 * stored so that onTokenRefreshed can repeat it once a missing token has been obtained.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.di.AppComponentFactory
import app.loading.TokenViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import mx.dalnetix.mobile.customer.ws.hogar.DetalleHogarEntity
import mx.dalnetix.mobile.maps.dao.JsonDocumentDao
import mx.dalnetix.mobile.myaxarest.MyAxaApi
import mx.dalnetix.mobile.myaxarest.TokenService
import mx.dalnetix.mobile.myaxarest.ws.common.CommonResponse
import mx.dalnetix.mobile.myaxarest.ws.common.claims.AdvancedSearchRequest
import mx.dalnetix.mobile.myaxarest.ws.common.claims.ClaimData
import session.SessionManager

class ClaimsListViewModel(application: Application) : TokenViewModel(application) {
    /**
     * Injection must run before validateToken, because tokenService is lateinit. This block also
     * runs before the properties declared below it are initialized.
     */
    init {
        AppComponentFactory.create().inject(this)
        validateToken(tokenService)
    }

    val items = MutableLiveData<ArrayList<ClaimData>>()

    @Inject
    lateinit var tokenService: TokenService

    @Inject
    lateinit var api: MyAxaApi

    private var request: AdvancedSearchRequest?=null

    fun onListOk(response: CommonResponse<ArrayList<ClaimData>>) {
        loading.value = false
        // Only a subcodigo of "200" counts as success, and a missing header falls to the
        // unavailable-service branch.
        if (response.axaHeaderRes?.resultado?.subcodigo == "200") {
            if (response.result.isNullOrEmpty()) {
                setEmptyList("No se encontraron siniestros en esta póliza")
            } else {
                items.value = response.result
            }
        } else {
            setEmptyList("Servicio no disponible, intenta de nuevo más tarde")
        }
    }

    private fun setEmptyList(message: String) {
        items.value = ArrayList()
        this.message.value = message
    }

    @Inject
    lateinit var format: SimpleDateFormat

    fun getList(
        policy: String,
        clause: String,
        lob: String
    ) {
        loading.value = true
        message.value = "Obteniendo información"


        // This stays empty for lines of business other than "hogar" and "auto". For those two, a
        // missing document or agent turns it into the text "null", since toString is called on a
        // nullable value.
        var numeroAgente = ""
        if(lob == "hogar"){
            val obj = JsonDocumentDao.getInstance(getApplication()).
                getByKey("Detalles_${policy}_$clause")?.getValueObject(DetalleHogarEntity::class.java) as? DetalleHogarEntity
            numeroAgente = obj?.agente?.numeroAgente.toString()
        } else if (lob == "auto") {
            val obj = JsonDocumentDao.getInstance(getApplication()).
            getByKey("Detalles_${policy}_$clause")?.getValueObject(DetalleHogarEntity::class.java) as? DetalleHogarEntity
            numeroAgente = obj?.agente?.numeroAgente.toString()
        }

        // The search window runs from now back five calendar years, with both ends rendered by the
        // injected format.
        val cal = Calendar.getInstance()
        val dateTo = format.format(cal.time)
        cal.add(Calendar.YEAR, -5)
        val dateFrom = format.format(cal.time)
        request = AdvancedSearchRequest(numeroAgente,clause,policy,dateFrom,dateTo,lob)
        request?.let {
            // Without a token, validateToken is started and the stored request waits for
            // onTokenRefreshed.
            if (SessionManager.getInstance().user.oatok.isNullOrEmpty()) {
                validateToken(tokenService)
                return@let
            }

            composite.add(
                api.getSinistersList(SessionManager.getInstance().user.oatok,it)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::onListOk, ::notifyError)
            )

        }
    }

    /**
     * Rebuilds the request from the saved fields, so the agent number and the dates are computed
     * again.
     */
    override fun onTokenRefreshed() {
        request?.let {
            getList(it.policyNumber,it.clauseNumber, it.lob)
        }
    }

    override fun hasTokenError() {

    }

}
