/*
 * Holds the document step of a health service request: it seeds a default document list, checks
 * the user's selection and submits the request. The items list starts with the documents passed
 * in. When that list is empty, it starts with three DocumentFiles entries instead. Each call to
 * validate stores the latest list in files and switches enableNextButton on or off. send relies on
 * validate having run first, because it copies files into serviceData before handing serviceData
 * and a storage path to HealthTicketViewModel.sendTicketToAxa. A non-empty sequence is posted
 * through procedureCompleted, and any other outcome raises an error event.
 */
package app.health.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.di.AppComponentFactory
import app.pdf.HealthTicketViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

import mx.dalnetix.mobile.customer.R
import mx.dalnetix.mobile.model.common.Event
import mx.dalnetix.mobile.model.common.ListImageElement
import mx.dalnetix.mobile.model.ecm.DocumentGroupId
import mx.dalnetix.mobile.model.ecm.DocumentTypeId
import mx.dalnetix.mobile.model.ecm.ECMConfDocs
import mx.dalnetix.mobile.model.ecm.ECMConfDocsElems
import mx.dalnetix.mobile.model.salud.ServiceProgrammingModel
import mx.dalnetix.mobile.model.salud.services.DocumentFiles
import mx.dalnetix.mobile.myaxarest.HealthServices
import mx.dalnetix.mobile.myaxaservices.MyAxaServices

class DocumentsViewModel(application: Application, documents: ArrayList<ListImageElement>, val serviceData: ServiceProgrammingModel) : BaseStepViewModel(
    application
) {

    /**
     * The element type is a wildcard so the same LiveData can hold either the ListImageElement
     * list passed in or the DocumentFiles list built in init.
     */
    val items: MutableLiveData<ArrayList<*>> = MutableLiveData<ArrayList<*>>(documents)
    val procedureCompleted = MutableLiveData<Event<String>>()
    @Inject
    lateinit var services: HealthServices
    @Inject
    lateinit var counterReceiptServices: HealthServices
    @Inject
    lateinit var myaxaServices: MyAxaServices
    /**
     * Only validate writes this. Until validate runs it stays empty, so an earlier send would
     * submit no documents.
     */
    var files = ArrayList<DocumentFiles>()
        private set

    init {
        // Injection runs before anything else so the lateinit service fields are set before use.
        AppComponentFactory.create().inject(this)
        // Defaults are built only when no documents are passed in. The medical report and
        // prescriptions are required (fourth argument true), while other studies is optional.
        if (documents.isEmpty()) {
            val list = ArrayList<DocumentFiles>()
            list.add(
                DocumentFiles(
                    application.getString(R.string.document_informe_medico),
                    DocumentTypeId.INFORME_MEDICO,
                    DocumentGroupId.INFORMACION_MEDICA,
                    true,
                    ECMConfDocs.INFORME_MEDICO,
                    ECMConfDocsElems.NA
                )
            )
            list.add(
                DocumentFiles(
                    application.getString(R.string.document_recetas_medicas),
                    DocumentTypeId.RECETAS_MEDICAS,
                    DocumentGroupId.INFORMACION_MEDICA,
                    true,
                    ECMConfDocs.RECETA_MEDICA,
                    ECMConfDocsElems.NA
                )
            )
            list.add(
                DocumentFiles(
                    application.getString(R.string.document_otros),
                    DocumentTypeId.OTROS_ESTUDIOS,
                    DocumentGroupId.INFORMACION_MEDICA,
                    false,
                    ECMConfDocs.DOCUMENTO_GENERAL,
                    ECMConfDocsElems.NA
                )
            )
            items.value = list
        }
    }

    override fun onTokenRefreshed() {}
    override fun hasTokenError() {}

    /**
     * For example, a required medical report with no files sets v to false even if the
     * prescriptions have files. An empty data list leaves v true.
     */
    fun validate(data: ArrayList<DocumentFiles>) {
        var v = true
        for (document in data) {
            if (document.required && document.files.isEmpty()) {
                v = false
            }
        }
        //Se actualiza el estado del botón según el estado de la validacion
        enableNextButton.value = v
        // The list is stored even when it fails validation, so send submits whatever was last
        // validated.
        files = data
    }

    fun send() {
        // Every exit path of the coroutine below sets loading back to false.
        loading.value = true
        viewModelScope.launch {
            // The documents are attached to the shared serviceData only at send time, so the last
            // validated list wins.
            serviceData.documents = files
            val dir: File? = getApplication<Application>().getExternalFilesDir("MY_AXA/PROGRAMACION")
            // getExternalFilesDir returns null when external storage is unavailable.
            if (dir == null) {
                loading.value = false
                notifyErrorEvent("Ocurrió un problema al procesar tu solicitud, intenta de nuevo más tarde.")
                return@launch
            }
            val sequence: String? = HealthTicketViewModel().sendTicketToAxa(serviceData, dir.absolutePath)
            loading.value = false
            // Only a non-empty sequence counts as success, so both null and "" fall through to the
            // error message.
            if (!sequence.isNullOrEmpty()) {
                procedureCompleted.value = Event(sequence)
            } else {
                notifyErrorEvent("Ocurrió un problema al procesar tu solicitud, intenta de nuevo más tarde.")
            }
        }
    }
}
