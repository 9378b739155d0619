/*
 * Backs a screen that collects supporting documents and submits them as one request. The init
 * block injects dependencies, checks the token and publishes a fixed list of seven document slots
 * through items. The screen reports the user's selections back through validate, which stores them
 * in files and toggles enableNextButton. send then builds an AdditionalInformationModel from files
 * and the constructor data, hands it to HealthTicketViewModel, and reports either an error or
 * procedureCompleted. validate must run before send, because until then files is still empty.
 */
package claims2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.AppComponentFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.loading.TokenViewModel
import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.model.common.Event
import mx.dalnetix.mobile.model.ecm.DocumentGroupId
import mx.dalnetix.mobile.model.ecm.DocumentTypeId
import mx.dalnetix.mobile.model.ecm.ECMConfDocs
import mx.dalnetix.mobile.model.ecm.ECMConfDocsElems
import mx.dalnetix.mobile.model.salud.Insured
import mx.dalnetix.mobile.model.salud.services.AdditionalInformationModel
import mx.dalnetix.mobile.model.salud.services.DocumentFiles
import mx.dalnetix.mobile.myaxarest.TokenService
import app.pdf.HealthTicketViewModel

class AdditionalInformationViewModel(
    private val ticket: String,
    private val sinister: String,
    val policy: String,
    val subsection: String,
    val insured: Insured,
    val email: String,
    val parentTicket: String,
    val isRefund: Boolean,
    application: Application
) : TokenViewModel(application) {

    @Inject
    lateinit var tokenService: TokenService

    /**
     * Starts as an empty list so observers get a value before init replaces it with the seven
     * slots; this initializer runs before init because it is declared first.
     */
    val items: MutableLiveData<List<DocumentFiles>> = MutableLiveData(ArrayList())
    val enableNextButton = MutableLiveData(false)
    /**
     * Holds the last list passed to validate, whether or not that list enabled the button; send
     * submits exactly this list as the documents.
     */
    var files = ArrayList<DocumentFiles>()
        private set

    val procedureCompleted = MutableLiveData<Event<CharSequence>>()

    override fun onTokenRefreshed() {
    }

    override fun hasTokenError() {
    }

    fun send() {
        // Set before the coroutine starts so the loading state shows at once; both the early
        // return and the normal path below clear it again.
        loading.value = true
        viewModelScope.launch {

            val dir = getApplication<Application>().getExternalFilesDir("MY_AXA/PROGRAMACION")
            // getExternalFilesDir returns null when external storage is unavailable.
            if (dir == null) {
                loading.value = false
                notifyErrorEvent("Ocurrió un problema al procesar tu solicitud, intenta de nuevo más tarde.")
                return@launch
            }
            val folder = dir.absolutePath

            val model = AdditionalInformationModel()
            model.documents = files
            model.policyNumber = policy
            model.policyClause = subsection
            model.email = email
            model.insured = insured
            model.parentTicket = parentTicket
            model.isRefund = isRefund

            // Only the returned string is used: null or empty counts as failure, and anything else
            // is delivered to observers wrapped in an Event.
            val helper = HealthTicketViewModel()
            val response = helper.sendTicketToAxa(model, folder)

            loading.value = false

            if (response.isNullOrEmpty())
                notifyErrorEvent("Ocurrió un problema al procesar tu solicitud, intenta de nuevo más tarde.")
            else
                procedureCompleted.value = Event(response)

            loading.value = false
        }
    }

    fun validate(data: ArrayList<DocumentFiles>) {

        // The button is enabled when at least one group holds a file; for example, groups with 0
        // and 2 files give true, while an empty list or all-empty groups give false.
        var isValid = false

        for (item in data) {
            val files = item.files
            if (!files.isEmpty()) {
                isValid = true
            }
        }

        enableNextButton.value = isValid
        this.files = data
    }

    init {

        // Injection must come first, because validateToken reads the lateinit tokenService, which
        // would throw if accessed before being set.
        AppComponentFactory.create().inject(this)

        validateToken(tokenService)

        val list = ArrayList<DocumentFiles>()

        // The first three slots share this medical-information group, while the later slots each
        // name their group directly.
        var id = DocumentGroupId.INFORMACION_MEDICA
        var documentType: ECMConfDocsElems = ECMConfDocsElems.NA
        list.add(
            DocumentFiles(
                application.getString(R.string.document_informe_medico),
                DocumentTypeId.INFORME_MEDICO,
                id, false, ECMConfDocs.INFORME_MEDICO,
                documentType
            )
        )

        list.add(
            DocumentFiles(
                application.getString(R.string.document_recetas_medicas),
                DocumentTypeId.RECETAS_MEDICAS,
                id, false, ECMConfDocs.RECETA_MEDICA,
                documentType
            )
        )

        list.add(
            DocumentFiles(
                application.getString(R.string.document_otros_estudios),
                DocumentTypeId.OTROS_ESTUDIOS,
                id, false,
                ECMConfDocs.DOCUMENTO_GENERAL, ECMConfDocsElems.NA
            )
        )

        list.add(
            DocumentFiles(
                application.getString(R.string.document_otros),
                DocumentTypeId.OTROS_DOCUMENTOS,
                DocumentGroupId.OTROS, false,
                ECMConfDocs.DOCUMENTO_GENERAL,
                ECMConfDocsElems.NA
            )
        )

        list.add(
            DocumentFiles(
                application.getString(R.string.document_identificacion_oficial),
                DocumentTypeId.IDENTIFICACION_OFICIAL,
                DocumentGroupId.IDENTIFICACION_OFICIAL,
                false,
                ECMConfDocs.DOCUMENTO_GENERAL,
                ECMConfDocsElems.NA
            )
        )

        list.add(
            DocumentFiles(
                application.getString(R.string.document_comprobante_domicilio),
                DocumentTypeId.COMPROBANTE_DOMICILIO,
                DocumentGroupId.COMPROBANTE_DOMICILIO,
                false,
                ECMConfDocs.DOCUMENTO_GENERAL,
                ECMConfDocsElems.NA
            )
        )

        list.add(
            DocumentFiles(
                application.getString(R.string.document_factura),
                DocumentTypeId.OTROS_DOCUMENTOS,
                DocumentGroupId.PAGOS, false,
                ECMConfDocs.DOCUMENTO_GENERAL,
                ECMConfDocsElems.NA
            )
        )

        // Replaces the empty initial value; the order in which slots are added here is the order
        // observers receive.
        items.value = list
    }
}
