/*
 * Publishes a provider's detail and name, starting from the item it was given. Injection always
 * runs, but a token is validated, and the detail then fetched through ProvidersRepository from
 * onTokenRefreshed, only when that item has no address. showButton and buttonText are fixed at
 * construction from selectedProviderId and showControls, and openList emits a new Event on
 * openDetailList.
 */
package app.providersearch

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.AppComponentFactory
import app.loading.TokenViewModel
import app.providers.ProvidersRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import mx.dalnetix.mobile.model.common.Event
import mx.dalnetix.mobile.model.providers.ProviderItem
import mx.dalnetix.mobile.myaxarest.ProvidersServices
import mx.dalnetix.mobile.myaxarest.TokenService

/**
 * Detail of one provider (ProvidersDetailFragment). A provider that comes without its detail (only
 * an id, as the hospital-medic relation gives them) has it asked for once a token is valid, and is
 * named by that id (the detail service gives no name). A hospital (type 1) offers its medics and a
 * medic (type 2) its hospitals, when the screen shows controls.
 */
class ProviderDetailViewModel(application: Application,
                              private val provider: ProviderItem,
                              val selectedProviderId: Int, //Hospital = 1 Doctor = 2
                              showControls: Boolean) : TokenViewModel(application) {

    @Inject
    lateinit var tokenServices: TokenService

    @Inject
    lateinit var services: ProvidersServices

    val detail = MutableLiveData<ProviderItem>(provider)
    val providerName = MutableLiveData<String>(provider.name)
    /**
     * Only types 1 and 2 get a button; type 3 stays hidden even when showControls is true.
     */
    val showButton = MutableLiveData(showControls && (selectedProviderId == 1 || selectedProviderId == 2))
    /**
     * Any id other than 1 gets the hospitals text, but the button is hidden for ids other than 2.
     */
    val buttonText = MutableLiveData<String>(if (selectedProviderId == 1) "Ver médicos" else "Ver hospitales")
    val openDetailList = MutableLiveData<Event<Unit>>()

    init {
        AppComponentFactory.create().inject(this)
        // A provider with no address triggers the fetch; one with an address is shown as given,
        // with no network call.
        if (provider.address == null) {
            validateToken(tokenServices)
        }
    }

    fun openList() {
        openDetailList.value = Event(Unit)
    }

    private fun getProviderDetail() {
        loading.value = true
        viewModelScope.launch {
            val item = try {
                // The id doubles as the name when the provider has none, and a missing id is sent
                // as an empty string; the remaining string arguments are sent empty.
                ProvidersRepository(services).getProviderDetail(provider.id ?: "", provider.name ?: provider.id ?: "", "",
                    "", "", "", selectedProviderId.toString())
            } catch (e: Exception) {
                null
            }
            loading.value = false
            if (item != null) {
                // On success the detail and the title are both replaced; on failure the initial
                // item stays and only an error event fires.
                detail.value = item
                providerName.value = item.name
            } else {
                notifyErrorEvent("Ocurrió un error, intenta más tarde")
            }
        }
    }

    override fun hasTokenError() {
        notifyErrorEvent("Servicio no disponible, intenta más tarde")
    }

    override fun onTokenRefreshed() {
        getProviderDetail()
    }
}
