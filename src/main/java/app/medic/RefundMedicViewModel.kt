/*
 * Drives the refund step where the user picks or types a medic. Specialities are fetched first,
 * and choosing one loads the providers for it. Each provider response re-checks the medic already
 * in the form against that list, which decides whether a professional id is needed. A valid entry
 * waits in tmpMedic until nextStep writes it into the shared refund model. Network calls run on a
 * new thread and deliver on the main thread, where the LiveData values are set.
 */
package app.medic

import app.health.viewmodel.BaseStepViewModel
import android.annotation.SuppressLint
import android.app.Application
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import app.di.AppComponentFactory
import mx.dalnetix.mobile.model.common.Event
import mx.dalnetix.mobile.model.common.ListElement
import mx.dalnetix.mobile.model.providers.ProviderItem
import mx.dalnetix.mobile.model.salud.HealthObjectFactory
import mx.dalnetix.mobile.model.salud.RefundModel
import mx.dalnetix.mobile.myaxaservices.ProvidersServices
import mx.dalnetix.mobile.myaxaservices.model.providers.ProvidersParams
import mx.dalnetix.mobile.myaxaservices.ws.request.providers.ProviderListRequest
import mx.dalnetix.mobile.myaxaservices.ws.request.providers.SpecialityRequest
import mx.dalnetix.mobile.myaxaservices.ws.response.providers.ProvidersListResponse
import mx.dalnetix.mobile.myaxaservices.ws.response.providers.SpecialityResponse

@SuppressLint("StaticFieldLeak")
class RefundMedicViewModel(
    private val refundData: RefundModel, application: Application
) : BaseStepViewModel(
    application
) {
    val medic = MutableLiveData(refundData.medic)
    /**
     * lateinit, so nextStep throws unless setSelectedMedic or a passing validateNextEnabled has
     * set it first.
     */
    private lateinit var tmpMedic: Doctor
    val selectSpeciality = MutableLiveData<Event<String>>()
    val nextSep = MutableLiveData<Event<Unit>>()
    lateinit var services: ProvidersServices
    private var selectedSpeciality: ListElement? = null
    val specialities = MutableLiveData<ArrayList<ListElement>>()
    val medics = MutableLiveData<ArrayList<ListElement>>()

    val medicFromAxa = MutableLiveData(false)

    init {
        AppComponentFactory.create().inject(this)
    }

    /**
     * setSelectedSpeciality must run first, since the speciality id is read with !!. Only that id
     * is sent, and the other filter fields are left empty.
     */
    private fun getMedicList() {
        loading.value = true
        val parms = ProviderListRequest()
        parms.args = ProvidersParams(
            "",
            selectedSpeciality!!.elementId,
            "",
            "",
            "",
            ""
        )

        composite.add(services.getList(parms).subscribeOn(
            io.reactivex.schedulers.Schedulers.newThread()
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ response ->
            onMedicListOk(response)
        }, { throwable -> notifyError(throwable) })
        )
    }

    fun onMedicListOk(response: ProvidersListResponse) {
        loading.value = false

        // Re-validates the held medic so the list-membership flag and Next button follow the new
        // list. Phone and email must be non-null here.
        if (response.status?.success == true) {
            medics.value = HealthObjectFactory.getProvidersList(response.items) as ArrayList<ListElement>
            medic.value?.also {
                validateAxaMedic(it.fullName)
                validateNextEnabled(
                    it.speciallity,
                    it.fullName,
                    it.phone!!,
                    it.email!!,
                    it.professionalId
                )
            }
        } else {
            notifyError(response.status?.descriptionError)
        }
    }

    fun onSpecialityListOk(response: SpecialityResponse) {
        loading.value = false

        if (response.status?.success == true) {
            specialities.value = HealthObjectFactory.getSpecialities(response.items) as ArrayList<ListElement>
            // Emits the stored medic's speciality through selectSpeciality once the catalogue is
            // set.
            medic.value?.let { medic ->
                selectSpeciality.value = Event(medic.speciallity)
            }
        } else {
            notifyError(response.status?.descriptionError)
        }
    }

    fun getSpecialityList() {
        loading.value = true
        composite.add(services.getSpecialityList(SpecialityRequest("MÉDICOS")).subscribeOn(
            io.reactivex.schedulers.Schedulers.newThread()
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ response ->
            onSpecialityListOk(response)
        }, { throwable -> notifyError(throwable) })
        )
    }

    override fun hasTokenError() {
        /** Empty **/
    }

    fun nextStep() {
        // Copies the pending medic into the shared refund model before signalling the next step.
        refundData.medic = tmpMedic
        nextSep.value = Event(Unit)
    }

    override fun onTokenRefreshed() {
        /** Empty **/
    }

    fun setSelectedMedic(data: ListElement) {
        (data as ProviderItem).apply {
            // The speciality comes from the chosen speciality's label, not from the provider. Only
            // the first phone and email entry are kept, missing ones become empty strings, and the
            // professional id stays empty.
            tmpMedic = Doctor(
                selectedSpeciality!!.labelText,
                this.name!!,
                if (this.phones.isNullOrEmpty()) "" else this.phones!![0],
                if (this.email.isNullOrEmpty()) "" else this.email!![0],
                ""
            )
            medic.value = tmpMedic
        }
    }

    fun setSelectedSpeciality(data: ListElement) {
        selectedSpeciality = data
        getMedicList()
    }

    fun validateAxaMedic(name: String) {
        // Exact labelText equality, so a name typed with different case or spacing counts as not
        // in the list.
        val matchingMedics = medics.value?.filter { item ->
            item.labelText == name
        }

        // False while medics is still null, that is, before any provider list has arrived.
        medicFromAxa.value = !(matchingMedics == null || matchingMedics.isEmpty())
    }

    fun validateNextEnabled(
        speciality: String,
        name: String,
        phone: String,
        email: String,
        profesionalId: String
    ) {

        val matchingMedics = medics.value?.filter { item ->
            item.labelText == name
        }

        medicFromAxa.value = !(matchingMedics == null || matchingMedics.isEmpty())

        // A medic outside the AXA list needs a professional id
        val value =
            !(speciality.isEmpty() || name.isEmpty() || phone.length != 10 || ((profesionalId.isEmpty() || medicFromAxa.value != false) && medicFromAxa.value != true) || !Patterns.EMAIL_ADDRESS.matcher(
                email
            ).matches())
        // Worked cases: a name in the list, phone "5512345678" and a valid email pass even with an
        // empty id. The same data for a name not in the list fails until an id is given. The phone
        // must be exactly 10 characters.
        enableNextButton.value = value
        // Only a passing entry replaces tmpMedic, so a failing edit leaves the last valid medic
        // pending.
        if (value)
            tmpMedic = Doctor(
                speciality,
                name,
                phone,
                email,
                profesionalId
            )
    }

}
