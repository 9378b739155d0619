/*
 * Looks up a monthly life-policy account statement PDF and handles paperless-statement enrollment
 * for the signed-in user. getDocument builds a file-name template that contains the placeholder
 * xdatex and requests a token through an Rx chain. onTokenOk then passes the token to
 * searchDocument, which runs makeRequest and publishes the found URL and file name through
 * pdfToDownloadUrl. The name field is shared state, so makeRequest relies on getDocument having
 * set it first. isPaperlessAccepted and acceptPaperless run coroutines in viewModelScope and emit
 * one-shot Event values, while loading tracks progress.
 */
package app.policy

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.AppComponentFactory
import app.loading.TokenViewModel
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.dalnetix.mobile.myaxarest.util.SCC
import mx.dalnetix.mobile.model.common.Event
import mx.dalnetix.mobile.model.common.Policy
import mx.dalnetix.mobile.myaxarest.LifeServices
import mx.dalnetix.mobile.myaxarest.ws.common.AxaHeaderReq
import mx.dalnetix.mobile.myaxarest.ws.common.CommonRequest
import mx.dalnetix.mobile.myaxarest.ws.common.CommonResponse
import mx.dalnetix.mobile.myaxarest.ws.vida.CopsisTokenResponse
import mx.dalnetix.mobile.myaxarest.ws.vida.SearchDocumentData
import mx.dalnetix.mobile.myaxarest.ws.vida.SearchDocumentRequest
import mx.dalnetix.mobile.myaxaservices.MyAxaServices
import mx.dalnetix.mobile.myaxaservices.ws.request.life.PaperlessAddRecord
import mx.dalnetix.mobile.myaxaservices.ws.request.life.PaperlessAddRecordData
import session.SessionManager

class LifePolicyDetailToolsViewModel(application: Application) : TokenViewModel(application) {

     @Inject
     lateinit var services: LifeServices
     @Inject
     lateinit var myAxaServices: MyAxaServices
     /**
      * Emits a (url, fileName) pair once a statement is found.
      */
     val pdfToDownloadUrl = MutableLiveData<Event<Pair<String, String>>>()
     /**
      * Carries true when the user's paperless record is not active, so the UI can offer
      * enrollment.
      */
     val askForPaperless = MutableLiveData<Event<Boolean>>()
     /**
      * Fires after the paperless request finishes, whatever its outcome.
      */
     val continueAccountStatus = MutableLiveData<Event<Unit>>()

    init {
        // The @Inject fields are filled here, before any other method of this class can run.
        AppComponentFactory.create().inject(this)
    }

    private var policy: Policy? = null
    /**
     * File-name template set by getDocument; makeRequest swaps xdatex for a month and year.
     */
    private var name = ""

    /**
     * An unsuccessful response leaves the result true, while a missing active flag in the body or
     * any exception yields false.
     */
    private suspend fun getPaperlessInfo(): Boolean = withContext(Dispatchers.IO) {
        var active = true
        try {
            val email: String = SessionManager.getInstance().user.correoElectronico
            val userEmail = email.replace("@", "+")
            val response = myAxaServices.paperlesGgetRegistro(userEmail).execute()
            if (response.isSuccessful) {
                active = response.body()?.active ?: false
            }
        } catch (e: Exception) {
            active = false
        }
        return@withContext active
    }

    /**
     * Returns the first (url, name) pair whose URL is non-empty, or null after three misses.
     * xdatex becomes MMyyyy, so for month 03 the names tried are 03YYYY, 02YYYY and 01YYYY; from
     * January, Calendar rolls back to December and November of the prior year.
     */
    private suspend fun makeRequest(token: String): Pair<String, String>? = withContext(Dispatchers.IO) {
        var found = false
        var fileName = ""
        var url = ""
        // Tries the statement of the current month first, then up to two months back
        for (i in 0..2) {
            // A fresh Calendar on each pass keeps offset i relative to today rather than
            // cumulative.
            val cal = Calendar.getInstance()
            cal.add(Calendar.MONTH, -i)
            val formatter = SimpleDateFormat("MMyyyy")
            val documentName = name.replace("xdatex", formatter.format(cal.time))
            try {
                val response = services.searchDocumentSync(
                    "Bearer $token",
                    SearchDocumentRequest(
                        SearchDocumentData(
                            1,
                            documentName
                        )
                    )
                ).execute()
                val searchDocument = response.body()
                // A failed HTTP call, a missing header result or unsuccessful data all fall
                // through to the next older month.
                if (response.isSuccessful && searchDocument != null) {
                    val result = searchDocument.axaHeaderRes?.resultado
                    if (result != null && result.isOk()) {
                        val data = searchDocument.data
                        if (data != null && data.success) {
                            if (!data.result?.url.isNullOrEmpty()) {
                                found = true
                                try {
                                    url = response.body()?.data?.result?.url!!
                                    fileName = documentName
                                    // Stops at the newest month that has a URL.
                                    break
                                } catch (e: Exception) {
                                    fileName = documentName
                                    Log.e("LifePolicyDetailToolsViewModel", "Error", e)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Network or parsing errors are logged, and the loop tries the next month.
                Log.e("LifePolicyDetailToolsViewModel", "Error", e)
            }
        }
        if (found) {
            Pair(
                url,
                fileName
            )
        } else {
            null
        }
    }

    /**
     * Starts the search only when the header result is OK and data.success is set; every other
     * case shows the same unavailable-statement message.
     */
    fun onTokenOk(response: CommonResponse<CopsisTokenResponse>) {
        // Clears the spinner set by getDocument; searchDocument sets it again.
        loading.value = false
        val result = response.axaHeaderRes?.resultado
        if (result != null && result.isOk()) {
            val data = response.data
            if (data != null && data.success) {
                searchDocument(data.result.token)
                return
            }
        }
        notifyErrorEvent("Estado de cuenta no disponible, intenta más tarde")
    }

    private fun searchDocument(token: String) {
        loading.value = true
        // Runs on the main dispatcher, which makes the LiveData assignments below valid;
        // makeRequest switches to IO itself.
        viewModelScope.launch {
            val documentLink = makeRequest(token)
            loading.value = false
            if (documentLink == null)
                notifyErrorEvent("Estado de cuenta no disponible, intenta más tarde")
            else
                pdfToDownloadUrl.value = Event(documentLink)

        }
    }

    /**
     * Returns the active flag from a successful response; any other response or any exception
     * gives false.
     */
    private suspend fun sendPaperlessRequest(insured: String,
                               policyNumber: String, clause: String): Boolean = withContext(Dispatchers.IO) {
        var active = false
        try {
            val email = SessionManager.getInstance().user.correoElectronico
            val userEmail = email.replace("@", "+")
            val add = PaperlessAddRecordData(insured, policyNumber, clause,
                SessionManager.getInstance().user.correoElectronico)
            // The JSON payload holds the unmodified email, while the record key uses the '+' form.
            val jsonAdd = Gson().toJson(add)
            val record = PaperlessAddRecord(userEmail, jsonAdd, "Aceptación de estados de cuenta sin papel")
            val response = myAxaServices.paperlessAddRegistro(record).execute()
            if(response.isSuccessful){
                active = response.body()!!.active
            }
        } catch (e: Exception) {
            // A failed registration is reported as not active
        }
        return@withContext active
    }

     /**
      * The registration result is ignored; continueAccountStatus fires once the request completes
      * either way.
      */
     fun acceptPaperless(insured: String, policy: String,
                               clause: String) {
        loading.value = true
        viewModelScope.launch {
            loading.value = false
            sendPaperlessRequest(insured, policy, clause)
            continueAccountStatus.value = Event(Unit)
        }
     }

     /**
      * When clave is "1", the product code is "Trad"; otherwise typeDoc is used. An empty
      * subsection becomes "0".
      */
     fun getDocument(policy: String, subsection: String, typeDoc: String?, clave: String?) {
        loading.value = true
        this.policy = Policy(policy, subsection)
        val supportDesglose = if (subsection.isEmpty()) "0" else subsection
        val productCode = if (clave == "1") "Trad" else typeDoc!!
        // Left-pads the product code with zeros up to four characters
        val newProductCode = StringBuilder().apply{
            // Code "12" gives len 1, so two zeros are added, giving "0012"; "Trad" gives len -1,
            // so no padding; longer codes stay unchanged.
            val len = 3 - productCode.length
            if(len >= 0) repeat(len + 1) { append("0") }
        }.append(productCode).toString()
        // For example, policy P with an empty subsection and clave "1" gives
        // Vida_Trad_P_0_0_EC_xdatex.PDF.
        name = "Vida_${newProductCode}_${policy}_0_${supportDesglose}_EC_xdatex.PDF"
        val parameters = CommonRequest<Any>().apply {
            header = (AxaHeaderReq.Companion as AxaHeaderReq.Companion).getCopsisHeaders()
        }
        // The token call runs on a new thread and delivers to the main thread; the subscription is
        // kept in composite, and errors go to notifyServerErrorEvent.
        val observable = services.token(SCC.decrypt("Gfxnh%\\MuXSJ:LT\\qmgLx\u007fYYN5RKWv^8iU[\u007f[w\\Mu_i6m8UY5;Y\\6fjKK;Zr_nWJ_\\YYN6_p6vV]qSfpJ6Y\\uP_rW;\\suW[JO[\\ISL^[_yjM^B", 5), parameters)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        composite.add(
            observable.subscribe(
                ::onTokenOk,
                ::notifyServerErrorEvent
            )
        )
    }

    /**
     * Both TokenViewModel callbacks are left empty; the token result is handled by onTokenOk
     * instead.
     */
    override fun hasTokenError() { }

    override fun onTokenRefreshed() {}

    fun isPaperlessAccepted() {
        loading.value = true
        viewModelScope.launch {
            loading.value = false
            val active = getPaperlessInfo()
            // True means the record is not active, so enrollment should be offered.
            askForPaperless.value = Event(!active)
        }
    }
}
