package app.medic

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.health.viewmodel.BaseStepViewModel
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.model.common.Event
import mx.dalnetix.mobile.model.common.ListImageElement
import mx.dalnetix.mobile.model.common.SimpleListElement
import mx.dalnetix.mobile.model.salud.RefundModel
import mx.dalnetix.mobile.model.salud.refund.BankData

/**
 * Bank transfer data of a refund (RFC, bank, CLABE, account number). The form is checked field by
 * field, the first failure is reported through errorEvent, and valid data is stored on the refund
 * before goNextStep fires.
 */
@SuppressLint("StaticFieldLeak")
class BankAccountViewModel(private val refund: RefundModel, application: Application) :
    BaseStepViewModel(application) {

    val bankData = MutableLiveData(refund.bankData ?: BankData())
    val images = MutableLiveData<ArrayList<ListImageElement>>(arrayListOf())
    val showBankSelectionDialog = MutableLiveData<Event<ArrayList<SimpleListElement>>>()
    val showImageSelectorDialog = MutableLiveData<Event<Unit>>()

    private val banks = ArrayList<SimpleListElement>().apply {
        application.resources.getStringArray(R.array.health_new_banks).forEach { add(SimpleListElement(it, it)) }
    }

    override fun hasTokenError() {
        /** Empty **/
    }

    override fun onTokenRefreshed() {
        /** Empty **/
    }

    fun openBankSelectionDialog() {
        showBankSelectionDialog.value = Event(banks)
    }

    fun openImageSelectorDialog() {
        showImageSelectorDialog.value = Event(Unit)
    }

    fun setBankSelected(bank: String) {
        bankData.value?.bankName = bank
    }

    fun validate(rfc: String, bank: String, clabe: String, accountNumber: String) {
        val error = when {
            !RFC.matches(rfc.trim().uppercase()) -> "Indica un RFC válido"
            bank.isBlank() -> "Selecciona el banco"
            !CLABE.matches(clabe.trim()) -> "La CLABE interbancaria debe tener 18 dígitos"
            !ACCOUNT.matches(accountNumber.trim()) -> "Indica un número de cuenta válido"
            else -> null
        }
        if (error != null) {
            errorEvent.value = Event(error)
            return
        }
        val data = bankData.value ?: BankData()
        data.rfc = rfc.trim().uppercase()
        data.bankName = bank
        data.clabe = clabe.trim()
        data.accountNumber = accountNumber.trim()
        refund.bankData = data
        goNextStep.value = Event(Unit)
    }

    companion object {
        private val RFC = Regex("^[A-ZÑ&]{3,4}\\d{6}[A-Z0-9]{3}$")
        private val CLABE = Regex("^\\d{18}$")
        private val ACCOUNT = Regex("^\\d{6,20}$")
    }
}
