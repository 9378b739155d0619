/*
 * Files a health service request as a ticket and attaches its supporting documents. A public
 * sendTicketToAxa call runs the steps in a fixed order: create the ticket, write a PDF of the
 * request to disk, upload every document file, then register the counter receipt. The medicine
 * programming overload also sends an email. The steps share state through the ticketId, pdfFile
 * and documents fields, so each step depends on the ones before it having succeeded. Every network
 * step retries a fixed number of times and reports success as a Boolean, and any failure ends the
 * sequence with null.
 */
package app.pdf

import app.di.AppComponentFactory
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mx.dalnetix.mobile.model.ecm.DocumentGroupId
import mx.dalnetix.mobile.model.ecm.DocumentTypeId
import mx.dalnetix.mobile.model.ecm.ECMConfDocs
import mx.dalnetix.mobile.model.ecm.ECMConfDocsElems
import mx.dalnetix.mobile.model.ecm.EcmDocument
import mx.dalnetix.mobile.model.salud.HealthObjectFactory
import mx.dalnetix.mobile.model.salud.ServiceProgrammingModel
import mx.dalnetix.mobile.model.salud.services.AdditionalInformationModel
import mx.dalnetix.mobile.model.salud.services.DocumentFiles
import mx.dalnetix.mobile.myaxarest.HealthServices
import mx.dalnetix.mobile.myaxarest.util.SCC
import mx.dalnetix.mobile.myaxaservices.MyAxaServices
import session.SessionManager

/**
 * Instances keep state between steps, so a single instance serves one ticket submission at a time.
 */
class HealthTicketViewModel {

    /**
     * Used only for creating the ticket.
     */
    @Inject
    lateinit var ticketServices: HealthServices

    /**
     * Used only for registering the counter receipt.
     */
    @Inject
    lateinit var counterReceiptServices: HealthServices

    @Inject
    lateinit var myAxaServices: MyAxaServices

    /**
     * Filled by sendDocuments with the uploaded files, including their ecmId values, and read by
     * sendCounterReceipt.
     */
    private val documents =  ArrayList<DocumentFiles>()

    /**
     * Set by createPdf and read by sendDocuments and sendEmail; sendEmail fails with a null
     * pointer exception if it is still null.
     */
    private var pdfFile : DocumentFiles? = null
    /**
     * Set by sendTicket; every later step uses it in file names or requests.
     */
    private var ticketId : String? = null

    init {
        // Fills the lateinit services, which must happen before any send method runs.
        AppComponentFactory.create().inject(this)
    }

    /**
     * Returns false when the model is neither supported type, and also when writing the file
     * throws, since the exception is swallowed.
     */
    private suspend fun createPdf(serviceRequestModel: Any, path: String): Boolean = withContext(Dispatchers.IO) {
        var result = false

        val fileName = if (serviceRequestModel is ServiceProgrammingModel) {
            "Folio_${ticketId}_Programacion_Medicamentos.pdf"
        } else {
            "Folio_${ticketId}_Reembolso.pdf"
        }

        // The model's type decides which generator builds the PDF bytes.
        val data = if (serviceRequestModel is ServiceProgrammingModel) {
            MedicinePdfService().generaPdfMedicamentos(serviceRequestModel, fileName)
        } else if (serviceRequestModel is AdditionalInformationModel) {
            AdditionalInfoPdfService().generatePdf(serviceRequestModel, "Folio_${ticketId}_Informacion_Adicional.pdf", ticketId ?: "")
        } else {
            null
        }

        try {
            if (data != null) {
                val fileToStore = File(path, fileName)

                if (!fileToStore.exists()) {
                    fileToStore.createNewFile()
                }

                FileOutputStream(fileToStore).apply {
                    write(data)
                    flush()
                    close()
                }

                // Describes the PDF so it can be uploaded like any other document.
                pdfFile = DocumentFiles(
                    "Pdf",
                    DocumentTypeId.DOCUMENTO_GENERAL,
                    DocumentGroupId.OTROS,
                    false,
                    ECMConfDocs.DOCUMENTO_GENERAL,
                    ECMConfDocsElems.NA
                )

                // Replaces any earlier entries so the descriptor holds only the file just written.
                pdfFile?.files?.run {
                    clear()
                    add(EcmDocument(fileToStore, ""))
                }

                result = true
            }
        } catch (e: Exception) {
        }

        result
    }

    /**
     * Builds the authorization value from a fixed decrypted prefix and the session user's token.
     */
    fun generateTokenString() = "${SCC.decrypt("Gfxnh%g]qmjLKkg\\>7f\\|;RYKq_ISrSYOqRrV:SIN~SImq^\\R|TIh~^rR7_rKn_IpB", 5)}, Bearer ${SessionManager.getInstance().user.oatok}"

    private suspend fun sendCounterReceipt(): Boolean = withContext(Dispatchers.IO) {
        val personaId = SessionManager.getInstance().user.personaId

        // ticketId!! requires sendTicket to have succeeded first.
        val ticketRequest = HealthObjectFactory.createCounterReceiptRequest(personaId, ticketId!!, documents)

        var result = false

        // Makes up to three attempts and stops after the first one whose header result is OK.
        for (j in 0..2) {
            if (!result) {
                val response = counterReceiptServices.registerTicketFilesSync(generateTokenString(), ticketRequest).execute()
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.axaHeaderRes?.resultado?.isOk() == true) {
                        result = true
                    }
                }
            } else {
                break
            }
        }

        result
    }

    private suspend fun sendDocuments(docs: List<DocumentFiles>): Boolean {
        // Cleared first so a repeated call does not keep the files from an earlier run.
        documents.clear()
        val allDocuments = ArrayList(docs)

        if (pdfFile != null) {
            allDocuments.add(pdfFile!!)
        }

        return withContext(Dispatchers.IO) {
            var result = true
            for (docFile in allDocuments) {
                for (doc in docFile.files) {
                    // Each descriptor must have a non-null group and type, or this throws.
                    val ticketDocumentRequest = HealthObjectFactory.createDocumentRequest(doc, docFile.group!!.type, docFile.type!!.type, ticketId!!)
                    var hasError = true
                    // Makes at most two upload attempts. An attempt succeeds only when the
                    // response carries a non-empty id, which becomes the file's ecmId.
                    for (i in 0..1) {
                        if (hasError) {
                            val response = myAxaServices.sendEcmDocumentSync(ticketDocumentRequest).execute()
                            if (response.isSuccessful && response.body() != null && !response.body()!!.id.isNullOrEmpty()) {
                                doc.ecmId = response.body()!!.id
                                hasError = false
                            }
                        }
                    }
                    // A failed upload only stops the files of the current document
                    if (hasError) {
                        result = false
                        break
                    }
                }
            }
            // Every descriptor is stored even when an upload failed, but the false result stops
            // the caller before sendCounterReceipt runs.
            documents.addAll(allDocuments)

            result
        }
    }

    private suspend fun sendEmail(obj: Any): Boolean = withContext(Dispatchers.IO) {
        val request = HealthObjectFactory.createEmailRequest(obj, ticketId ?: "", pdfFile!!)
        var result = false

        // Makes up to two attempts, taking the body's success flag as the result.
        for (i in 0..1) {
            if (!result) {
                val response = myAxaServices.sendMailSync(request).execute()
                if (response.isSuccessful && response.body() != null) {
                    result = response.body()!!.success
                }
            } else {
                break
            }
        }

        result
    }

    private suspend fun sendTicket(obj: Any): Boolean = withContext(Dispatchers.IO) {

        var result = false

        for (j in 0..2) {
            if (!result) {
                // Any object that is not a ServiceProgrammingModel is cast to
                // AdditionalInformationModel, so other types throw ClassCastException.
                val response = when (obj) {
                    is ServiceProgrammingModel -> {
                        val request = HealthObjectFactory.createTicketServiceRequest(obj as ServiceProgrammingModel)
                        ticketServices.createServiceTicketSync(generateTokenString(), request).execute()
                    }
                    else -> {
                        val request = HealthObjectFactory.createTicketServiceRequest(obj as AdditionalInformationModel)
                        ticketServices.createAdditionalInformationTicket(generateTokenString(), request).execute()
                    }
                }

                try {
                    if (response.isSuccessful && response.body() != null && response.body()!!.axaHeaderRes?.resultado?.isOk() == true) {
                        // Overwritten on each accepted response; an empty ticket number counts as
                        // a failure and leads to another attempt.
                        ticketId = response.body()!!.data?.ticket
                        if (!ticketId.isNullOrEmpty()) {
                            result = true
                        }
                    }
                } catch (e: Exception) {
                }
            } else {
                break
            }
        }

        result
    }

    /**
     * If step one fails, the remaining steps are skipped and null is returned.
     */
    suspend fun sendTicketToAxa(model: ServiceProgrammingModel, path: String): String? {
        if (!sendTicket(model)) {
            return null
        }

        if (!createPdf(model, path)) {
            return null
        }

        if (!sendDocuments(model.documents)) {
            return null
        }

        if (!sendCounterReceipt()) {
            return null
        }

        // The email result is ignored, so the ticket number is returned even if the email fails.
        sendEmail(model)

        return ticketId
    }

    /**
     * Runs the same steps as the other overload but sends no email.
     */
    suspend fun sendTicketToAxa(model: AdditionalInformationModel, path: String): String? {
        if (!sendTicket(model)) {
            return null
        }

        if (!createPdf(model, path)) {
            return null
        }

        return if (sendDocuments(model.documents)) {
            if (sendCounterReceipt()) {
                ticketId
            } else {
                null
            }
        } else {
            null
        }
    }

    companion object
}
