/*
 * Loads the provider type catalogue once a token is valid. The constructor injects the services
 * and calls validateToken; onTokenRefreshed then starts the request, while hasTokenError posts a
 * fixed message. The request runs on the IO dispatcher, and its list or an error event is
 * published back in the view model scope, with loading set to true before and false after.
 */
package app.providersearch

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.AppComponentFactory
import app.loading.TokenViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.model.common.ListImageElement
import mx.dalnetix.mobile.model.providers.ProvidersObjectFactory
import mx.dalnetix.mobile.myaxarest.ProvidersServices
import mx.dalnetix.mobile.myaxarest.TokenService

/**
 * Categories of the providers main menu (ProvidersMainFragment): the provider types of the network
 * catalog, each with its numeric id as elementId. Waits for a valid token before asking.
 */
class ListViewModel(application: Application) : TokenViewModel(application) {

    @Inject
    lateinit var services: ProvidersServices

    @Inject
    lateinit var tokenApi: TokenService

    val items = MutableLiveData<ArrayList<ListImageElement>>()

    init {
        // Injection must come first, because validateToken reads the lateinit tokenApi, which
        // throws if unset.
        AppComponentFactory.create().inject(this)
        validateToken(tokenApi)
    }

    private fun getProvidersTypes() {
        loading.value = true
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                try {
                    val response = services.getProvidersTypes(generateTokenString()).execute()
                    // A list is built only when the HTTP call succeeded and the body's result
                    // header reports ok; a null at any link in the chain counts as failure.
                    if (response.isSuccessful && response.body()?.axaHeaderRes?.resultado?.isOk() == true)
                        ProvidersObjectFactory.getCatalogList(response.body()?.data?.data, R.drawable.ico_proveedores_find_1)
                    else null
                } catch (e: Exception) {
                    // Network and parsing exceptions become null and take the same error path as a
                    // bad response.
                    null
                }
            }
            loading.value = false
            // An empty catalogue is also reported as an error, so items is only ever set to a
            // non-empty list.
            if (list.isNullOrEmpty()) {
                notifyErrorEvent("Ocurrió un error, intenta más tarde")
            } else {
                items.value = list
            }
        }
    }

    override fun hasTokenError() {
        notifyErrorEvent("Servicio no disponible, intenta más tarde")
    }

    override fun onTokenRefreshed() {
        getProvidersTypes()
    }
}
