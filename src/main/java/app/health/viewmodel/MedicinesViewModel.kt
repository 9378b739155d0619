/*
 * Loads a medicines catalogue for one step of the request flow and decides whether the user may
 * move on. Construction injects the API and immediately calls getMedicinesList. That call
 * subscribes on a new thread, observes on the main thread and keeps the subscription in composite.
 * A successful response goes to onMedicinesListOk, and failures go to notifyServerError. The UI
 * reports the shown count and the current selection back through validateCountResults and
 * validateNextButtonEnabled. goNext emits a one-time Event telling whether any loaded item has an
 * id.
 */
package app.health.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.di.AppComponentFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

import mx.dalnetix.mobile.model.common.Event
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.salud.HealthObjectFactory
import mx.dalnetix.mobile.myaxarest.MyAxaApi
import mx.dalnetix.mobile.myaxarest.ws.salud.MedicinesListResponse

class MedicinesViewModel(application: Application) : BaseStepViewModel(
    application
) {

    val items = MutableLiveData<ArrayList<ListElement>>()
    val noResults = MutableLiveData<Boolean>(false)
    val showNewMedicineDialog = MutableLiveData<Event<Unit>>()
    val goNextStep2 = MutableLiveData<Event<Boolean>>()

    @Inject
    lateinit var services: MyAxaApi

    init {
        app.di.AppComponentFactory.create().inject(this)
        getMedicinesList()
    }

    override fun onTokenRefreshed() {}
    override fun hasTokenError() {}

    /**
     * A null response body ends loading and reports a list error instead of clearing items.
     */
    private fun onMedicinesListOk(data: MedicinesListResponse?) {
        if (data != null) {
            viewModelScope.launch {
                // The response items are converted to list elements and posted together with the
                // end of loading.
                items.value = ArrayList(HealthObjectFactory.getMedicinesList(data.items))
                loading.value = false
            }
        } else {
            loading.value = false
            notifyError("Ocurrió un problema al consultar el listado de medicamentos")
        }
    }

    fun openNewMedicineDialog() {
        showNewMedicineDialog.value = Event(Unit)
    }

    fun getMedicinesList() {
        // The error flag is reset first so this method can also be used to retry after a failure.
        showError.value = false
        loading.value = true
        composite.add(
            services.medicinesList
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { onMedicinesListOk(it) },
                    { notifyServerError(it) })
        )
    }

    fun validateCountResults(itemCount: Int) {
        noResults.value = (itemCount == 0)
    }

    fun validateNextButtonEnabled(data: ArrayList<ListElement>) {
        enableNextButton.value = data.isNotEmpty()
    }

    /**
     * goNext checks items, not the list given to validateNextButtonEnabled. For example,
     * elementIds "" and "12" give true, while a null items value gives false.
     */
    fun goNext() {
        //Valida si algún elemento de la lista tiene id para avanzar al paso 2
        goNextStep2.value = Event(items.value?.any {
            it.elementId.isNotEmpty()
        } ?: false)
    }
}
