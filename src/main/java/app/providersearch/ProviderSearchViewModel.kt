/*
 * Drives a provider search screen: it loads state, city and speciality catalogs into LiveData
 * lists and publishes matching providers. Init picks one of two paths: with no name it seeds
 * placeholder-only lists and validates the token, whose refresh callback loads states and then
 * specialities; with a name it looks up providers related to that code directly. loading,
 * showError and errorEvent come from TokenViewModel and are shared by every request. getCitiesList
 * expects a state id picked from states, and getProviersList records the selected names that the
 * lateinit fields need.
 */
package app.providersearch

import android.app.Application
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.CatalogRepository
import app.di.AppComponentFactory
import app.loading.TokenViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import mx.dalnetix.mobile.model.common.Event
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.common.SimpleListElement
import mx.dalnetix.mobile.model.providers.ProviderType
import mx.dalnetix.mobile.myaxarest.TokenService

/**
 * Kept through shrinking; type 2 also enables speciality loading, and the code-based lookup
 * fetches hospitals only for type 1 and medics otherwise.
 */
@Keep
class ProviderSearchViewModel(application: Application,
                              val type: Int, //Hospital = 1 Doctor =  2
                              private val name: String?,
                              showControlsInitially: Boolean) : TokenViewModel(application) {


    /**
     * Filled by the injection in init, which must run before validateToken reads it.
     */
    @Inject
    lateinit var tokenServices: TokenService


    @Inject
    lateinit var repository: CatalogRepository

    /**
     * Set in init to true only when type is 2.
     */
    val showSpecialities = MutableLiveData(false)
    /**
     * Starts visible and is hidden once a search returns at least one provider.
     */
    val showFilters = MutableLiveData(true)

    /**
     * Each catalog list starts with a placeholder whose id is empty, so index 0 never holds real
     * data.
     */
    val states = MutableLiveData<ArrayList<ListElement>>()
    val cities = MutableLiveData<ArrayList<ListElement>>()
    val specialities = MutableLiveData<ArrayList<ListElement>>()
    /**
     * Reset to an empty list at the start of every search so earlier results disappear while the
     * request runs.
     */
    val providers = MutableLiveData<List<Any>>()
    val showControls = MutableLiveData(showControlsInitially)

    /**
     * Assigned only in getProviersList; reading these before the first search throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedStateName: String
    lateinit var selectedCityName: String
    lateinit var selectedSpecialityName: String


    init {
        // Injection comes first because the following lines use tokenServices and repository.
        AppComponentFactory.create().inject(this)
        showSpecialities.value = (type == 2)

        // Both null and "" select filter mode; any other value is treated as a relation code.
        if(name.isNullOrEmpty()){
            val list1 = java.util.ArrayList<ListElement>()
            list1.add(SimpleListElement("", "Selecciona un estado"))
            states.value = list1
            val list2 = java.util.ArrayList<ListElement>()
            list2.add(SimpleListElement("", "Selecciona una ciudad"))
            cities.value = list2
            val list3 = java.util.ArrayList<ListElement>()
            list3.add(SimpleListElement("", "Selecciona una especialidad"))
            specialities.value = list3

            // Catalog loading waits for onTokenRefreshed, so no repository call happens here
            // directly.
            validateToken(tokenServices)
        }else{
            getProvidersMH(name)
        }
    }

    private fun getProvidersMH(code: String) {
        loading.value = true
        showError.value = false
        providers.value = ArrayList()
        viewModelScope.launch {
            val response = if(type==1){
                repository.getProviersMHRelation(code, ProviderType.hospital)
            }else{
                repository.getProviersMHRelation(code, ProviderType.medic)
            }

            val list = ArrayList<Any>()

            // A null response and an empty one both end the same way: filters shown again plus a
            // no-results error.
            if (response != null && response.isNotEmpty()) {
                list.addAll(response)

                if (list.isEmpty().not()) {
                    providers.value = list
                    showFilters.value = false
                } else {
                    showFilters.value = true
                    notifyError("No se encontraron resultados en la búsqueda")
                }
            } else {
                showFilters.value = true
                notifyError("No se encontraron resultados en la búsqueda")
            }
            // Cleared after either branch, once the coroutine has its response.
            loading.value = false
        }
    }

    /**
     * Does nothing unless type is 2, leaving specialities with only its placeholder.
     */
    private fun getSpecialitiesList() {
        if (type == 2) {
            loading.value = true
            viewModelScope.launch {
                val list = repository.getSpecialitiesCatalog()
                // Loading is cleared before the result is checked, so an empty catalog still stops
                // the spinner.
                loading.value = false
                if (!list.isEmpty()) {
                    list.add(0, SimpleListElement("", "Selecciona una especialidad"))

                    specialities.value = list as ArrayList<ListElement>
                } else {
                    errorEvent.value = Event("Ocurrió un error, intenta más tarde")
                }
            }
        }
    }

    /**
     * Specialities are requested only after states succeed; if states come back empty,
     * specialities are never loaded.
     */
    private fun getStatesList() {
        loading.value = true
        viewModelScope.launch {
            val list = repository.getStatesCatalog()
            loading.value = false
            if (!list.isEmpty()) {
                list.add(0, SimpleListElement("", "Selecciona un estado"))
                states.value = list as ArrayList<ListElement>
                // Cities are reset to a placeholder-only list so no city from an earlier state
                // stays selectable.
                val list1 = java.util.ArrayList<ListElement>()
                list1.add(SimpleListElement("", "Selecciona una ciudad"))
                cities.value = list1
                getSpecialitiesList()
            } else {
                errorEvent.value = Event("Ocurrió un error, intenta más tarde")
            }
        }
    }


    fun getCitiesList(stateId: String) {
        // An empty id, such as the placeholder's, is ignored and leaves cities unchanged.
        if (stateId.isNotEmpty()) {
            loading.value = true
            // Emptied, without a placeholder, until the new catalog arrives.
            cities.value = ArrayList()
            viewModelScope.launch {
                val list = repository.getCitiesCatalog(stateId)
                loading.value = false
                if (!list.isEmpty()) {
                    list.add(0, SimpleListElement("", "Selecciona una ciudad"))
                    cities.value = list as ArrayList<ListElement>
                } else {
                    errorEvent.value = Event("Ocurrió un error, intenta más tarde")
                }
            }
        }
    }

    fun getProviersList(stateId: String, cityId: String, specialityId: String,
                        state: String, city: String, speciality: String) {
        loading.value = true
        showError.value = false
        // Names are stored before the launch so the coroutine passes the same values that the
        // fields later expose.
        selectedStateName = state
        selectedCityName = city
        selectedSpecialityName = speciality
        providers.value = ArrayList()
        viewModelScope.launch {

            val response = repository.getProviderListDetailed(stateId,
                    cityId, specialityId, selectedCityName,
                    selectedStateName, selectedSpecialityName, type)

            val list = ArrayList<Any>()

            if (response != null && response.isNotEmpty()) {
                list.addAll(response)

                if (list.isEmpty().not()) {
                    providers.value = list
                    showFilters.value = false
                } else {
                    showFilters.value = true
                    notifyError("No se encontraron resultados en la búsqueda")
                }
            } else {
                showFilters.value = true
                notifyError("No se encontraron resultados en la búsqueda")
            }
            loading.value = false
        }
    }

    override fun hasTokenError() {

    }

    /**
     * Runs once the token is usable and starts the states-then-specialities chain.
     */
    override fun onTokenRefreshed() {
        getStatesList()
    }

    fun showHideFilters(){
        // A null value is left as is; otherwise true becomes false and false becomes true.
        showFilters.value?.let {
            showFilters.value = !it
        }

    }

}
