/*
 * Collects a doctor's details for the next screen. Construction injects the services and validates
 * the token, and each token refresh loads the specialities catalog into items, with a placeholder
 * prompt at the top. validateFields sets the next button's state and copies valid input into
 * tmpMedic, which goNext then emits. selectedMedic is set only by placeMedicInfo and is not what
 * goNext sends.
 */
package app.base

import android.app.Application
import android.util.Patterns
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import app.di.AppComponentFactory
import app.loading.TokenViewModel
import app.medic.Doctor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mx.dalnetix.mobile.model.common.Event
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.common.SimpleListElement
import mx.dalnetix.mobile.model.providers.ProvidersObjectFactory
import mx.dalnetix.mobile.myaxarest.ProvidersServices
import mx.dalnetix.mobile.myaxarest.TokenService
import mx.dalnetix.mobile.myaxarest.ws.common.CommonResponse
import mx.dalnetix.mobile.myaxarest.ws.providers.SpecialitiesCatalogResponse
import java.util.Locale
import javax.inject.Inject

class MedicViewModel constructor(application: Application) : TokenViewModel(application) {

    val enableNextButton = MutableLiveData(false)
    val items = MutableLiveData<ArrayList<ListElement>>()
    val selectedMedic = MutableLiveData<Doctor>()
    /**
     * This single mutable instance is reused, so every goNext emits the same object, and a later
     * valid validateFields call changes Events that were already sent.
     */
    private val tmpMedic = Doctor("", "", "", "", "")

    val goNext = MutableLiveData<Event<Doctor>>()

    override fun onTokenRefreshed() {
        getSpecialities()
    }

    override fun hasTokenError() {}

    // Injection
    @Inject
    lateinit var services: ProvidersServices
    @Inject
    lateinit var tokenServices: TokenService

    /**
     * Injection has to come before validateToken, because tokenServices is lateinit and is read
     * there.
     */
    init {
        AppComponentFactory.create().inject(this)
        validateToken(tokenServices)
    }

    private fun getSpecialities() {
        loading.value = true
        // The request is subscribed on a new thread and observed on the main thread, so the
        // callbacks can set LiveData values. The subscription is held in composite.
        composite.add(services.getSpecialitiesCatalog(generateTokenString())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onSpecialitiesListOk, ::notifyServerErrorEvent))
    }

    @VisibleForTesting
    internal fun onSpecialitiesListOk(response: CommonResponse<SpecialitiesCatalogResponse>) {

        loading.value = false

        // Only an explicit ok result counts as success. A missing header or result falls through
        // to the error branch. On success, the payload is force-unwrapped at both levels.
        if (response.axaHeaderRes?.resultado?.isOk() == true) {

            val list = ProvidersObjectFactory.getCatalogList(response.data!!.data!!)
            // The placeholder's text contains "Selecciona", which validateFields rejects, so
            // leaving it selected keeps the button disabled.
            list.add(0, SimpleListElement("", "Selecciona una especialidad"))

            items.value = list as ArrayList<ListElement>
        } else {
            errorEvent.value = Event("Ocurrió un error, intenta más tarde")
        }
    }

    fun goNext() {
        goNext.value = Event(tmpMedic)
    }

    fun placeMedicInfo(data: Doctor) {
        selectedMedic.value = data
    }

    fun validateFields(speciality: String, name: String, phone: String, email: String, professionalId: String) {

        // Fails if the speciality contains "selecciona" in any case, the name or professional ID
        // is empty, the phone is not exactly 10 characters, or the email does not match the
        // platform's EMAIL_ADDRESS pattern. For example, a 9-character phone like "555123456"
        // fails. A name made only of spaces passes.
        if(speciality.lowercase(Locale.ROOT).contains("selecciona") ||
                name.length <= 0 ||
                phone.length != 10 ||
                Patterns.EMAIL_ADDRESS.matcher(email).matches().not() ||
                        professionalId.length <= 0) {
            // On failure, tmpMedic keeps its last valid values.
            enableNextButton.value = false
        } else {
            enableNextButton.value = true
            tmpMedic.fullName = name
            tmpMedic.speciallity = speciality
            tmpMedic.phone = phone
            tmpMedic.email = email
            tmpMedic.professionalId = professionalId
        }
    }

}
